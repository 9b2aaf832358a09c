// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.common.model;

import javax.annotation.Nullable;
import javax.vecmath.Matrix4f;
import javax.vecmath.Quat4f;
import javax.vecmath.Vector3f;

public final class TRSRTransformation implements IModelState, ITransformation {

    private static final TRSRTransformation IDENTITY = new TRSRTransformation(null, null, null, null);

    private final Matrix4f matrix;

    // Translation, then left rotation, scale and right rotation, composed as Forge does.
    public TRSRTransformation(@Nullable Vector3f translation, @Nullable Quat4f leftRot, @Nullable Vector3f scale, @Nullable Quat4f rightRot) {
        Matrix4f t = new Matrix4f();
        matrix = new Matrix4f();
        matrix.setIdentity();
        if (leftRot != null) {
            t.set(leftRot);
            matrix.mul(t);
        }
        if (scale != null) {
            t.setIdentity();
            t.m00 = scale.x;
            t.m11 = scale.y;
            t.m22 = scale.z;
            matrix.mul(t);
        }
        if (rightRot != null) {
            t.set(rightRot);
            matrix.mul(t);
        }
        if (translation != null) {
            matrix.setTranslation(translation);
        }
    }

    public static TRSRTransformation identity() {
        return IDENTITY;
    }

    public Matrix4f getMatrix() {
        return (Matrix4f) matrix.clone();
    }

    public static Quat4f quatFromXYZDegrees(Vector3f xyz) {
        Quat4f ret = new Quat4f(0, 0, 0, 1);
        Quat4f t = new Quat4f();
        float x = (float) Math.toRadians(xyz.x);
        float y = (float) Math.toRadians(xyz.y);
        float z = (float) Math.toRadians(xyz.z);
        t.set((float) Math.sin(x / 2), 0, 0, (float) Math.cos(x / 2));
        ret.mul(t);
        t.set(0, (float) Math.sin(y / 2), 0, (float) Math.cos(y / 2));
        ret.mul(t);
        t.set(0, 0, (float) Math.sin(z / 2), (float) Math.cos(z / 2));
        ret.mul(t);
        return ret;
    }
}
