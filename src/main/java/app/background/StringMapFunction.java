/*
 * RxJava Function that passes each emitted String to NosyCamera.saveRecord with the stored
 * StorageTarget, emitting whatever that call returns.
 */
package app.background;

import app.security.model2.StorageTarget;

import io.reactivex.functions.Function;

public final class StringMapFunction implements Function {
    public final NosyCamera mapper;
    public final StorageTarget config;

    @Override
    public final Object apply(Object obj) {
        var camera = this.mapper;
        var target = this.config;
        return camera.saveRecord((String) obj, target);
    }

    public StringMapFunction(NosyCamera mapper, StorageTarget config) {
        this.mapper = mapper;
        this.config = config;
    }
}
