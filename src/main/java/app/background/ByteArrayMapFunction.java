package app.background;

import app.security.model2.StorageTarget;

import f.b.d0.e_2;

/**
 * Maps an incoming byte array to NosyCamera.savePictureAsync with the captured StorageTarget.
 */
public final class ByteArrayMapFunction implements e_2 {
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
