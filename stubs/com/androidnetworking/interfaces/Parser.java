// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served): the parser interface
// whose Factory turns objects into JSON bodies and header maps and JSON answers into objects.
package com.androidnetworking.interfaces;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * The library's Parser also declares a convert method, and its Factory has response and request
 * body parsers; this one has neither.
 */
public interface Parser<F, T> {

    abstract class Factory {

        /**
         * The object of the given type read from a JSON answer.
         */
        public abstract Object getObject(String string, Type type);

        /**
         * The JSON text of a request body.
         */
        public abstract String getString(Object object);

        /**
         * The fields of an object as header names and values.
         */
        public abstract HashMap<String, String> getStringMap(Object object);
    }
}
