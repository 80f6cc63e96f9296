/*
 * Adapts NosyCamera.savePictureAsync to an RxJava Function. Each emitted byte array is saved with
 * the stored StorageTarget, and whatever that call returns becomes the emitted value.
 */
package app.background;

import app.security.model2.StorageTarget;

import io.reactivex.functions.Function;

public final class ByteArrayMapFunction implements Function {
    public final NosyCamera mapper;
    public final StorageTarget config;

    @Override
    public final Object apply(Object obj) {
        var camera = this.mapper;
        var target = this.config;
        return camera.savePictureAsync((byte[]) obj, target);
    }

    public ByteArrayMapFunction(NosyCamera mapper, StorageTarget config) {
        this.mapper = mapper;
        this.config = config;
    }
}
