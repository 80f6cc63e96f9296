// Stand-in for Fast Android Networking's Gson parser factory (com.amitshekhar.android:gson-android-networking, not
// served): reads answers and writes bodies and header maps with the given Gson.
package com.androidnetworking.gsonparserfactory;

import com.androidnetworking.interfaces.Parser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public final class GsonParserFactory extends Parser.Factory {

    private final Gson gson;

    public GsonParserFactory() {
        this(new Gson());
    }

    public GsonParserFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object getObject(String string, Type type) {
        return gson.fromJson(string, type);
    }

    @Override
    public String getString(Object object) {
        return gson.toJson(object);
    }

    @Override
    public HashMap<String, String> getStringMap(Object object) {
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return gson.fromJson(gson.toJson(object), type);
    }
}
