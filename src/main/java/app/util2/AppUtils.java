package app.util2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;
import android.view.InflateException;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import c.r.a.a.b_2;

import com.andrognito.patternlockview.PatternLockView;
import com.androidnetworking.error.ANError;
import com.bitbaan.antimalware.MyApplication;
import com.bitbaan.antimalware.R;

import app.security.model.ActivityLog;
import app.security.model.NetworkDevice;
import app.security.model2.DeviceInfo;
import app.security.model2.Language;
import app.security.model2.Store;
import app.network.model.LoggableResponse;
import app.di.factory.ViewModelModule;
import app.ui.accessibility.DividerItemDecoration;
import ui.permissions.adapter.PermissionAppsAdapter;
import app.util.AppLog;
import app.util.DeviceUtils;
import app.util.IntentSenderFactory;
import app.util.ToastUtils;

import io.sentry.Scope;
import io.sentry.Sentry;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import n.a.a.a;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AppUtils {

    public static float getDimension2(Context context,int anyDimenResId) {
        return context.getResources().getDimension(anyDimenResId);
    }

    // Blends two ARGB colors in linear color space
    public static int blendColors(float v, int i, int i2) {
        // Equal colors return unchanged. This avoids any drift from the round trip through linear
        // space.
        if (i == i2) {
            return i;
        }
        // Alpha is interpolated directly, while red, green and blue are mixed in linear light and
        // converted back to sRGB. For example, black and white at v = 0.5 give channel 188, not
        // 128.
        float f = ((float) Color.alpha(i)) / 255.0f;
        float l = srgbToLinear(((float) Color.red(i)) / 255.0f);
        float l2 = srgbToLinear(((float) Color.green(i)) / 255.0f);
        float l3 = srgbToLinear(((float) Color.blue(i)) / 255.0f);
        float l4 = srgbToLinear(((float) Color.red(i2)) / 255.0f);
        float l5 = srgbToLinear(((float) Color.green(i2)) / 255.0f);
        float l6 = srgbToLinear(((float) Color.blue(i2)) / 255.0f);
        // v = 0 gives the first color and v = 1 gives the second. The same value v is used for
        // alpha and for each channel.
        float a = (((float) Color.alpha(i2)) / 255.0f - f) * v + f;
        float a2 = (l4 - l) * v + l;
        float a3 = (l5 - l2) * v + l2;
        float a4 = (l6 - l3) * v + l3;
        return Color.argb(
                Math.round(a * 255.0f),
                Math.round(linearToSrgb(a2) * 255.0f),
                Math.round(linearToSrgb(a3) * 255.0f),
                Math.round(linearToSrgb(a4) * 255.0f)
        );
    }

    public static ValueAnimator parseAnimator(
            Context context,
            Resources resources,
            Resources.Theme theme,
            AttributeSet attrs,
            ValueAnimator anim,
            float pixelSize,
            XmlPullParser xmlPullParser
    ) {
        TypedArray animatorTypedArray = b.a.a.a.a.k0(resources, theme, attrs, c.e0.a.a.a.g);

        // pathDataTypedArray is non-null only when this is an ObjectAnimator
        TypedArray pathDataTypedArray = b.a.a.a.a.k0(resources, theme, attrs, c.e0.a.a.a.k);

        // A caller-supplied animator is filled in place. This lets parseAnimatorSet pass an
        // ObjectAnimator for the pathData branch below.
        ValueAnimator resultAnimator;
        if (anim == null) {
            resultAnimator = new ValueAnimator();
        } else {
            resultAnimator = anim;
        }

        long duration = b.a.a.a.a.T(animatorTypedArray, xmlPullParser, "duration", 1, 300);

        long startDelay = b.a.a.a.a.T(animatorTypedArray, xmlPullParser, "startOffset", 2, 0);

        int valueType = b.a.a.a.a.T(animatorTypedArray, xmlPullParser, "valueType", 7, 4);

        if (b.a.a.a.a.c0(xmlPullParser, "valueFrom") && b.a.a.a.a.c0(xmlPullParser, "valueTo")) {
            // Value type 4 means undefined. It is resolved to 3 (color) if either end is a color,
            // otherwise to 0 (float), before the holder is built.
            if (valueType == 4) {
                TypedValue tvFrom = animatorTypedArray.peekValue(5);
                boolean hasFrom = (tvFrom != null);
                int fromType = hasFrom ? tvFrom.type : 0;
                TypedValue tvTo = animatorTypedArray.peekValue(6);
                boolean hasTo = (tvTo != null);
                int toType = hasTo ? tvTo.type : 0;
                boolean isColor = (hasFrom && isColorType(fromType)) ||
                        (hasTo && isColorType(toType));
                valueType = isColor ? 3 : 0;
            }

            PropertyValuesHolder pvh = createPropertyValuesHolder(animatorTypedArray, valueType,
                    5, 6, "");

            if (pvh != null) {
                resultAnimator.setValues(pvh);
            }
        }


        resultAnimator.setDuration(duration);

        resultAnimator.setStartDelay(startDelay);

        resultAnimator.setRepeatCount(
                b.a.a.a.a.T(animatorTypedArray, xmlPullParser, "repeatCount", 3, 0));


        resultAnimator.setRepeatMode(
                b.a.a.a.a.T(animatorTypedArray, xmlPullParser, "repeatMode", 4,
                        ValueAnimator.RESTART));

        if (pathDataTypedArray != null) {
            // This cast requires resultAnimator to be an ObjectAnimator whenever this array is
            // non-null, so callers must pass an ObjectAnimator in that case.
            ObjectAnimator objectAnimator = (ObjectAnimator) resultAnimator;
            String pathData = b.a.a.a.a.U(pathDataTypedArray, xmlPullParser, "pathData", 1);
            if (pathData != null) {
                String propertyXName =
                        b.a.a.a.a.U(pathDataTypedArray, xmlPullParser, "propertyXName", 2);
                String propertyYName =
                        b.a.a.a.a.U(pathDataTypedArray, xmlPullParser, "propertyYName", 3);

                // A pathData animation must drive at least one of the X or Y properties. Otherwise
                // inflation fails with the position of the offending XML.
                if (propertyXName == null && propertyYName == null) {
                    throw new InflateException(
                            pathDataTypedArray.getPositionDescription()
                                    + " propertyXName or propertyYName is needed for PathData");
                } else {
                    Path path = b.a.a.a.a.w(pathData);
                    // Path sampling precision is half a pixel scaled by pixelSize. For example, a
                    // 30 px path at pixelSize 1 gives precision 0.5 and 61 points.
                    float error = 0.5f;
                    float precision = error * pixelSize;
                    PathMeasure measureForTotalLength = new PathMeasure(path, false);
                    float totalLength = 0;
                    ArrayList<Float> contourLengths = new ArrayList<>();
                    // contourLengths[k] holds the total length of all contours before contour k.
                    // Subtracting it turns the running distance into a distance within the current
                    // contour, which getPosTan expects.
                    contourLengths.add(0f);
                    // The first PathMeasure is used up by walking every contour to get the total
                    // length. The second one, created below, starts again at the first contour for
                    // sampling.
                    do {
                        float pathLength = measureForTotalLength.getLength();
                        totalLength += pathLength;
                        contourLengths.add(totalLength);
                    } while (measureForTotalLength.nextContour());
                    PathMeasure pathMeasure = new PathMeasure(path, false);
                    // The sample count is capped at 100. A 300 px path at pixelSize 1 would need
                    // 601 points and gets 100, so the spacing widens to 300 / 99.
                    int numPoints = Math.min(100, (int) (totalLength / precision) + 1);
                    float[] mX = new float[numPoints];
                    float[] mY = new float[numPoints];
                    float[] position = new float[2];
                    // Samples are spaced evenly over the whole path, so the first lands at
                    // distance 0 and the last at totalLength.
                    float step = totalLength / (numPoints - 1);
                    float currentDistance = 0;
                    int contourIndex = 0;
                    for (int i = 0; i < numPoints; ++i) {
                        pathMeasure.getPosTan(currentDistance - contourLengths.get(contourIndex),
                                position, null);
                        mX[i] = position[0];
                        mY[i] = position[1];
                        currentDistance += step;
                        // The contour moves forward by one once the running distance passes its
                        // end. The bound check stops it from running past the last recorded
                        // length.
                        if ((contourIndex + 1) < contourLengths.size() &&
                                currentDistance > contourLengths.get(contourIndex + 1)) {
                            contourIndex++;
                            pathMeasure.nextContour();
                        }
                    }
                    PropertyValuesHolder x = null;
                    PropertyValuesHolder y = null;
                    if (propertyXName != null) {
                        x = PropertyValuesHolder.ofFloat(propertyXName, mX);
                    }
                    if (propertyYName != null) {
                        y = PropertyValuesHolder.ofFloat(propertyYName, mY);
                    }
                    // Only the holders that exist are passed, so an animator driven by a single
                    // axis gets one holder, not a null entry.
                    if (x == null) {
                        objectAnimator.setValues(y);
                    } else if (y == null) {
                        objectAnimator.setValues(x);
                    } else {
                        objectAnimator.setValues(x, y);
                    }
                }
            } else {
                objectAnimator.setPropertyName(
                        b.a.a.a.a.U(pathDataTypedArray, xmlPullParser, "propertyName", 0));
            }
        }

        int id = 0;
        // The interpolator id is read only when the attribute is present. An id of 0 means none,
        // and the animator keeps its default interpolator.
        if (b.a.a.a.a.c0(xmlPullParser, "interpolator")) {
            id = animatorTypedArray.getResourceId(0, 0);
        }
        if (id > 0) {
            Interpolator interpolator = loadInterpolatorCompat(context, id);
            resultAnimator.setInterpolator(interpolator);
        }

        // Both typed arrays are recycled only after every read above. Nothing may read from them
        // after this point.
        animatorTypedArray.recycle();
        if (pathDataTypedArray != null) {
            pathDataTypedArray.recycle();
        }
        return resultAnimator;
    }

    public static Interpolator loadInterpolatorCompat(Context context, int id) {
        // From API 21 the platform loads every interpolator resource itself, including path
        // interpolators.
        if (Build.VERSION.SDK_INT >= 21) {
            return AnimationUtils.loadInterpolator(context, id);
        }
        XmlResourceParser parser = null;
        try {
            // Below API 21 these three platform ids are answered with built-in classes, so their
            // XML is never parsed.
            if (id == android.R.interpolator.fast_out_linear_in) {
                return new c.r.a.a.a();
            }
            if (id == android.R.interpolator.fast_out_slow_in) {
                return new b_2();
            }
            if (id == android.R.interpolator.linear_out_slow_in) {
                return new c.r.a.a.c_2();
            }
            parser = context.getResources().getAnimation(id);
            return parseInterpolator(context, parser);
        } catch (XmlPullParserException ex) {
            // Parse and read failures are both rethrown as NotFoundException carrying the id in
            // hex. The original exception is kept as the cause.
            Resources.NotFoundException rnf = new Resources.NotFoundException("Can't load animation resource ID #0x"
                    + Integer.toHexString(id));
            rnf.initCause(ex);
            throw rnf;
        } catch (IOException ex) {
            Resources.NotFoundException rnf = new Resources.NotFoundException("Can't load animation resource ID #0x"
                    + Integer.toHexString(id));
            rnf.initCause(ex);
            throw rnf;
        } finally {
            // The parser is closed on every exit path. It stays null for the three early returns
            // above.
            if (parser != null) {
                parser.close();
            }
        }
    }

    public static DividerItemDecoration createPaddedItemDecoration(Context context) {
        return new DividerItemDecoration(
                context,
                (int) context.getResources().getDimension(R.dimen.padding_list),
                (int) context.getResources().getDimension(R.dimen.padding_list)
        );
    }

    public static Interpolator parseInterpolator(Context context, XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        int type;
        Interpolator interpolator = null;
        // Every tag up to the END_TAG at the starting depth is read, and the last interpolator tag
        // wins. Null is returned when there is none.
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) && type != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG) {
                AttributeSet attrs = Xml.asAttributeSet(parser);
                String name = parser.getName();
                if (name.equals("linearInterpolator")) {
                    interpolator = new LinearInterpolator();
                } else if (name.equals("accelerateInterpolator")) {
                    interpolator = new AccelerateInterpolator(context, attrs);
                } else if (name.equals("decelerateInterpolator")) {
                    interpolator = new DecelerateInterpolator(context, attrs);
                } else if (name.equals("accelerateDecelerateInterpolator")) {
                    interpolator = new AccelerateDecelerateInterpolator();
                } else if (name.equals("cycleInterpolator")) {
                    interpolator = new CycleInterpolator(context, attrs);
                } else if (name.equals("anticipateInterpolator")) {
                    interpolator = new AnticipateInterpolator(context, attrs);
                } else if (name.equals("overshootInterpolator")) {
                    interpolator = new OvershootInterpolator(context, attrs);
                } else if (name.equals("anticipateOvershootInterpolator")) {
                    interpolator = new AnticipateOvershootInterpolator(context, attrs);
                } else if (name.equals("bounceInterpolator")) {
                    interpolator = new BounceInterpolator();
                } else if (name.equals("pathInterpolator")) {
                    interpolator = new c.e0.a.a.f_2(context, attrs, parser);
                } else {
                    // An unrecognised tag aborts parsing rather than falling back to a default
                    // interpolator.
                    throw new RuntimeException("Unknown interpolator name: " + parser.getName());
                }
            }
        }
        return interpolator;
    }

    public static File getGalleryDirectory() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory(),
                "BitbaanGallery");
        // The directory is created on first use. Later calls return the existing one.
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        return mediaStorageDir;
    }

    public static void scrollViewAnimationUpdate(NestedScrollView nestedScrollView, ValueAnimator animation1, ValueAnimator animation2) {
        // The first animator's value must be a Float, or the cast fails.
        nestedScrollView.B(0, (int) ((Float) animation1.getAnimatedValue()).floatValue());
    }

    public static d.a.a.c0.j.f_2 createRotationKeyframes(d.a.a.e0.h0.c_2 jsonReader,
                                                         d.a.a.h_2 composition) {
        return new d.a.a.c0.j.f_2(d.a.a.e0.q.a(jsonReader, composition, d.a.a.f0.g_2.e(),
                d.a.a.e0.v.a));
    }

    /**
     * This is the standard sRGB decoding curve. At or below 0.04045 it is a straight line through
     * zero, and above it is a power curve with exponent 2.4.
     */
    public static float srgbToLinear(float f) {
        return (f <= 0.04045f) ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static File getHiddenDirectory() {
        File file = new File(Environment.getExternalStorageDirectory(), ".bmh");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static boolean autoStartPermissionRequired(Context context) {
        // The manufacturer is compared in lower case, so any capitalisation matches.
        switch (Build.MANUFACTURER.toLowerCase()) {
            case "asus":
            case "xiaomi":
            case "letv":
            case "honor":
            case "oppo":
            case "vivo":
            case "nokia":
                return true;
            default:
                return false;
        }
    }

    public static Animator parseAnimatorSet(Context context, Resources resources, Resources.Theme theme, XmlPullParser parser, AttributeSet attrs, AnimatorSet parent, int sequenceOrdering, float pathErrorScale) throws XmlPullParserException, IOException {
        int innerDepth = parser.getDepth();
        int type;
        ArrayList<Animator> childAnims = null;
        Animator childAnim = null;
        // The loop ends at the END_TAG that closes the element the parser was on when called, or
        // at END_DOCUMENT. Tags nested deeper are handled inside.
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > innerDepth) && type != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();
            boolean gotValues = false;

            ValueAnimator valueAnimator;
            if (name.equals("objectAnimator")) {
                valueAnimator = new ObjectAnimator();
                valueAnimator = parseAnimator(context, resources, theme, attrs, valueAnimator,
                        pathErrorScale, parser);
                childAnim = valueAnimator;
            } else if (name.equals("animator")) {
                valueAnimator = parseAnimator(context, resources, theme, attrs, null, pathErrorScale, parser);
                childAnim = valueAnimator;
            } else if (name.equals("set")) {
                childAnim = new AnimatorSet();
                TypedArray a = b.a.a.a.a.k0(resources, theme, attrs, c.e0.a.a.a.h);
                // A nested set is filled recursively. Its own "ordering" attribute decides how its
                // children play.
                parseAnimatorSet(context, resources, theme, parser, attrs, (AnimatorSet) childAnim,
                        b.a.a.a.a.T(a, parser, "ordering", 0, 0), pathErrorScale);
                a.recycle();
            } else if (name.equals("propertyValuesHolder")) {
                PropertyValuesHolder[] values = null;
                ArrayList<PropertyValuesHolder> valuesList = null;
                AttributeSet propertyAttrs = Xml.asAttributeSet(parser);

                while ((type = parser.getEventType()) != XmlPullParser.END_TAG &&
                        type != XmlPullParser.END_DOCUMENT) {
                    if (type != XmlPullParser.START_TAG) {
                        parser.next();
                        continue;
                    }

                    if (parser.getName().equals("propertyValuesHolder")) {
                        TypedArray a = b.a.a.a.a.k0(resources, theme, propertyAttrs, c.e0.a.a.a.i);
                        String propertyName = b.a.a.a.a.U(a, parser, "propertyName", 3);
                        int valueType = b.a.a.a.a.T(a, parser, "valueType", 2, 4);

                        ArrayList<Keyframe> keyframes = null;
                        int keyframeValueType = valueType;
                        int innerType;
                        while ((innerType = parser.next()) != XmlPullParser.END_TAG &&
                                innerType != XmlPullParser.END_DOCUMENT) {
                            if (parser.getName().equals("keyframe")) {
                                // When the holder's valueType is undefined (4), the first keyframe
                                // decides the type for all later keyframes. A color value picks 3
                                // and anything else, including no value, picks 0.
                                if (keyframeValueType == 4) {
                                    TypedArray typeProbe = b.a.a.a.a.k0(resources, theme,
                                            Xml.asAttributeSet(parser), c.e0.a.a.a.j);
                                    TypedValue tvValue = b.a.a.a.a.c0(parser, "value") ? typeProbe.peekValue(0) : null;
                                    boolean hasValue = (tvValue != null);
                                    keyframeValueType = hasValue && isColorType(tvValue.type) ? 3 : 0;
                                    typeProbe.recycle();
                                }
                                TypedArray keyframeTypedArray = b.a.a.a.a.k0(resources, theme,
                                        Xml.asAttributeSet(parser), c.e0.a.a.a.j);
                                float fraction = b.a.a.a.a.S(keyframeTypedArray, parser, "fraction", 3, -1.0F);
                                TypedValue tvValue = b.a.a.a.a.c0(parser, "value") ? keyframeTypedArray.peekValue(0) : null;
                                boolean hasValue = (tvValue != null);
                                int frameValueType;
                                if (keyframeValueType == 4) {
                                    frameValueType = hasValue && isColorType(tvValue.type) ? 3 : 0;
                                } else {
                                    frameValueType = keyframeValueType;
                                }
                                Keyframe keyframe;
                                if (hasValue) {
                                    if (frameValueType == 0) {
                                        keyframe = Keyframe.ofFloat(fraction,
                                                b.a.a.a.a.S(keyframeTypedArray, parser, "value", 0, 0.0F));
                                    } else if (frameValueType == 1 || frameValueType == 3) {
                                        keyframe = Keyframe.ofInt(fraction,
                                                b.a.a.a.a.T(keyframeTypedArray, parser, "value", 0, 0));
                                    } else {
                                        keyframe = null;
                                    }
                                } else if (frameValueType == 0) {
                                    keyframe = Keyframe.ofFloat(fraction);
                                } else {
                                    keyframe = Keyframe.ofInt(fraction);
                                }
                                int resID = !b.a.a.a.a.c0(parser, "interpolator") ? 0 : keyframeTypedArray.getResourceId(1, 0);
                                if (resID > 0) {
                                    keyframe.setInterpolator(loadInterpolatorCompat(context, resID));
                                }
                                keyframeTypedArray.recycle();
                                // Keyframes that could not be built are dropped. An empty result
                                // falls back to the holder's own valueFrom/valueTo below.
                                if (keyframe != null) {
                                    if (keyframes == null) {
                                        keyframes = new ArrayList<>();
                                    }
                                    keyframes.add(keyframe);
                                }
                                parser.next();
                            }
                        }

                        PropertyValuesHolder pvh = null;
                        int count;
                        if (keyframes != null && (count = keyframes.size()) > 0) {
                            // make sure we have keyframes at 0 and 1; keyframes without a
                            // fraction at the start/end get 0/1
                            Keyframe firstKeyframe = keyframes.get(0);
                            Keyframe lastKeyframe = keyframes.get(count - 1);
                            float endFraction = lastKeyframe.getFraction();
                            // If the last keyframe has no fraction it is moved to 1. If it has one
                            // below 1, a valueless copy of the same type is appended at 1, so the
                            // animation always covers the full 0..1 range.
                            if (endFraction < 1) {
                                if (endFraction < 0) {
                                    lastKeyframe.setFraction(1);
                                } else {
                                    keyframes.add(keyframes.size(),
                                            createKeyframeWithType(lastKeyframe, 1));
                                    ++count;
                                }
                            }
                            float startFraction = firstKeyframe.getFraction();
                            // The same rule applies to the start. An unset first fraction becomes
                            // 0, and a positive one gets a valueless keyframe inserted in front at
                            // 0.
                            if (startFraction != 0) {
                                if (startFraction < 0) {
                                    firstKeyframe.setFraction(0);
                                } else {
                                    keyframes.add(0, createKeyframeWithType(firstKeyframe, 0));
                                    ++count;
                                }
                            }
                            // Fractions are fixed up in this array rather than the list, and the
                            // list already holds the added end keyframes. A negative fraction
                            // marks a keyframe whose fraction was not given.
                            Keyframe[] keyframeArray = new Keyframe[count];
                            keyframes.toArray(keyframeArray);
                            for (int i = 0; i < count; ++i) {
                                Keyframe keyframe = keyframeArray[i];
                                if (keyframe.getFraction() < 0) {
                                    if (i == 0) {
                                        keyframe.setFraction(0);
                                    } else if (i == count - 1) {
                                        keyframe.setFraction(1);
                                    } else {
                                        // figure out the start/end of the current gap
                                        // and distribute the fractions evenly over the gap
                                        int startIndex = i;
                                        int endIndex = i;
                                        // The search stops before the last slot, which the checks
                                        // above always leave at or above zero. So endIndex + 1 is
                                        // always a keyframe with a real fraction.
                                        for (int j = startIndex + 1; j < count - 1; ++j) {
                                            if (keyframeArray[j].getFraction() >= 0) {
                                                break;
                                            }
                                            endIndex = j;
                                        }
                                        // Each run of unset interior fractions is spread evenly
                                        // between the known neighbours on either side. For
                                        // example, fractions 0, -1, -1, 1 give a gap of 1 over 3
                                        // steps, so they become 0, 0.333, 0.667, 1.
                                        float gap = keyframeArray[endIndex + 1].getFraction() -
                                                keyframeArray[startIndex - 1].getFraction();
                                        float increment = gap / (endIndex - startIndex + 2);
                                        for (int j = startIndex; j <= endIndex; ++j) {
                                            keyframeArray[j].setFraction(
                                                    keyframeArray[j - 1].getFraction() + increment);
                                        }
                                    }
                                }
                            }
                            pvh = PropertyValuesHolder.ofKeyframe(propertyName, keyframeArray);
                            // Color holders get the same evaluator that createPropertyValuesHolder
                            // attaches for type 3.
                            if (keyframeValueType == 3) {
                                pvh.setEvaluator(c.e0.a.a.e_2.a_4);
                            }
                        }

                        // With no usable keyframes, the holder is built from its own
                        // valueFrom/valueTo attributes at indices 0 and 1.
                        if (pvh == null) {
                            pvh = createPropertyValuesHolder(a, valueType, 0, 1, propertyName);
                        }
                        if (pvh != null) {
                            if (valuesList == null) {
                                valuesList = new ArrayList<>();
                            }
                            valuesList.add(pvh);
                        }
                        a.recycle();
                    }

                    parser.next();
                }

                if (valuesList != null) {
                    int count = valuesList.size();
                    values = new PropertyValuesHolder[count];
                    for (int j = 0; j < count; ++j) {
                        values[j] = valuesList.get(j);
                    }
                }
                // Holders are applied to the animator parsed just before this tag. They are
                // ignored when that element was a set or when nothing was parsed yet.
                if (values != null && childAnim instanceof ValueAnimator) {
                    ((ValueAnimator) childAnim).setValues(values);
                }
                // Marking gotValues keeps a propertyValuesHolder element out of the parent's child
                // list. It only modifies the previous child.
                gotValues = true;
            } else {
                // An unknown element name aborts the whole parse instead of being skipped.
                throw new RuntimeException("Unknown animator name: " + parser.getName());
            }

            // Children are collected only when a parent set was given. With a null parent, parsing
            // still runs and only the last child is returned.
            if (parent != null && !gotValues) {
                if (childAnims == null) {
                    childAnims = new ArrayList<Animator>();
                }
                childAnims.add(childAnim);
            }
        }

        if (parent != null && childAnims != null) {
            Animator[] animsArray = new Animator[childAnims.size()];
            int index = 0;
            for (Animator anim : childAnims) {
                animsArray[index++] = anim;
            }
            // Ordering 0 plays all children together, and any other value plays them one after
            // another in document order.
            if (sequenceOrdering == 0) {
                parent.playTogether(animsArray);
            } else {
                parent.playSequentially(animsArray);
            }
        }
        // The result is the last animator parsed at this level, not the parent set.
        return childAnim;
    }

    public static Keyframe createKeyframeWithType(Keyframe keyframe, float f) {
        // The added end keyframe has the same type as its neighbour but no value of its own.
        if (keyframe.getType() == Float.TYPE) {
            return Keyframe.ofFloat(f);
        }
        return keyframe.getType() == Integer.TYPE ? Keyframe.ofInt(f) : Keyframe.ofObject(f);
    }

    public static d.a.a.c0.j.a createPathKeyframes(d.a.a.e0.h0.c_2 jsonReader,
                                                   d.a.a.h_2 composition) {
        return new d.a.a.c0.j.a(createKeyframesList(jsonReader, composition, d.a.a.e0.e_2.a));
    }

    public static <T> List<d.a.a.g0.a<T>> createKeyframesList(d.a.a.e0.h0.c_2 jsonReader,
                                                              d.a.a.h_2 composition, d.a.a.e0.g0<T> valueParser) {
        return d.a.a.e0.q.a(jsonReader, composition, 1.0f, valueParser);
    }

    public static String base64Decode(String str) {
        // The input must use the URL-safe alphabet without padding or line breaks. The decoded
        // bytes are read as UTF-8.
        return new String(Base64.decode(str, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
    }

    public static String formatFullDate(Date date) {
        try {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd - HH:mm");
            return sdf.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    public static String sha256OfBytes(byte[] bytes) {
        String hex = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(bytes);
            StringBuilder hexString = new StringBuilder();
            for (byte hexLetterByte : digest) {
                // Bytes below 0x10 get a leading zero, so 0x0a becomes "0a" and the result is
                // always 64 lowercase hex digits.
                String hexLetterString = Integer.toHexString((hexLetterByte & 0xff));
                if (hexLetterString.length() == 1)
                    hexString.append('0');
                hexString.append(hexLetterString);
            }
            hex = hexString.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return hex;
    }

    /**
     * The byte layout is an int count followed by, per entry, a UTF string URI and a descendants
     * flag. Null bytes yield an empty collection.
     */
    public static c.i0.e_2 deserializeUriList(byte[] bytes) {
        c.i0.e_2 triggers = new c.i0.e_2();
        if (bytes == null) {
            return triggers;
        }

        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        ObjectInputStream objectInputStream = null;
        try {
            objectInputStream = new ObjectInputStream(inputStream);
            int numEntries = objectInputStream.readInt();
            for (int i = 0; i < numEntries; ++i) {
                Uri uri = Uri.parse(objectInputStream.readUTF());
                boolean triggerForDescendants = objectInputStream.readBoolean();
                c.i0.e_2.a trigger =
                        new c.i0.e_2.a(uri, triggerForDescendants);
                triggers.a.add(trigger);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed even when reading fails. A close failure is only logged.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return triggers;
    }

    public static d.a.a.c0.j.b_2 createBooleanKeyframes(d.a.a.e0.h0.c_2 jsonReader,
                                                        d.a.a.h_2 composition) {
        return createBooleanKeyframesWithScale(jsonReader, composition, true);
    }

    public static DividerItemDecoration createLargeItemDecoration(Context context) {
        return new DividerItemDecoration(
                context,
                DeviceUtils.dpToPx(92.0F),
                (int) context.getResources().getDimension(R.dimen.padding_list)
        );
    }

    public static String getFingerprintUnavailableReason(Context context) {
        // API 23 and below are reported as unsupported. A null result means fingerprint unlock can
        // be used.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
            return context.getResources().getString(R.string.message_device_not_supported_fingerprint);
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (fingerprintManager == null) return context.getResources().getString(R.string.message_device_not_supported_fingerprint);
        Boolean isFingerprintHardwareDetected = null;
        // A failure while querying the hardware is treated the same as having no sensor.
        try {
            isFingerprintHardwareDetected = fingerprintManager.isHardwareDetected();
        } catch (Exception ex) {
            p.a.a.c.d(ex);
        }

        if (isFingerprintHardwareDetected == null || !isFingerprintHardwareDetected) {
            return context.getResources().getString(R.string.message_device_not_supported_fingerprint);
        } else if (c.j.f.a.a(context, "android.permission.USE_FINGERPRINT") != PackageManager.PERMISSION_GRANTED) {
            return context.getResources().getString(R.string.message_need_fingerprint_permission);
        } else if (!fingerprintManager.hasEnrolledFingerprints()) {
            return context.getResources().getString(R.string.message_not_find_fingerprint);
        } else if (!keyguardManager.isKeyguardSecure()) {
            return context.getResources().getString(R.string.message_device_lock_screen_disable);
        } else {
            return null;
        }
    }


    public static void startServiceCompat(Context context, Class<? extends Service> serviceClass) {
        // Nothing is started if a service of this class is already running.
        if (isServiceRunning(context, serviceClass)) return;
        Intent intent = new Intent(context, serviceClass);
        // From API 26 a background start must go through startForegroundService. The service must
        // then call startForeground shortly after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static d.a.a.c0.j.d_2 createVectorKeyframes(
            d.a.a.e0.h0.c_2 jsonReader, d.a.a.h_2 composition) {
        return new d.a.a.c0.j.d_2(
                createKeyframesList(jsonReader, composition, d.a.a.e0.n_2.a));
    }

    public static d.a.a.c0.j.b_2 createBooleanKeyframesWithScale(
            d.a.a.e0.h0.c_2 jsonReader, d.a.a.h_2 composition, boolean needsScaleFactor) {
        return new d.a.a.c0.j.b_2(
                d.a.a.e0.q.a(jsonReader, composition,
                        needsScaleFactor ? d.a.a.f0.g_2.e() : 1f,
                        d.a.a.e0.h_2.a));
    }

    public static boolean isFingerprintAvailable(Context context) {
        return getFingerprintUnavailableReason(context) == null;
    }


    public static void openWebPage(Context context, String webUrl) {
        try {
            openCustomTab(context, webUrl);
        } catch (Exception ex) {
            p.a.a.c.d(ex);
            ToastUtils.showToastMessage(context, context.getString(R.string.message_not_find_browser_for_show_web_page), Toast.LENGTH_SHORT);
        }
    }

    public static void logNetworkError(Throwable t) {
        // Only ANError is logged. Any other throwable is ignored.
        if (t instanceof ANError) {
            String errorMessage = extractErrorMessage((ANError) t);
            // A readable server message is logged as a warning. Otherwise the whole error goes to
            // the tagged logger.
            if (errorMessage != null) {
                AppLog.logTaggedWarning("NetworkError", errorMessage);
            } else {
                p.a.a.a("NetworkError").d(t);
            }
        }
    }

    public static Boolean isPackageInstalled(Context context, String packagename) {
        List<ApplicationInfo> packages;
        PackageManager pm = context.getPackageManager();
        // Every installed application is listed and compared by exact package name.
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(packagename)) return true;
        }
        return false;
    }

    /**
     * Manufacturers outside this list do nothing and do not throw. The list must stay in step with
     * autoStartPermissionRequired.
     */
    public static void openAutoStartSettings(Context context) throws PackageManager.NameNotFoundException {
        switch (Build.MANUFACTURER.toLowerCase()) {
            case "xiaomi": {
                if (isPackageInstalled(context,"com.miui.securitycenter")) {
                    startComponentActivity(context, "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                } else {
                    // NameNotFoundException tells the caller that the manufacturer's settings app
                    // is not installed.
                    throw new PackageManager.NameNotFoundException();
                }
                break;
            }
            case "oppo": {
                if (isPackageInstalled(context,"com.coloros.safecenter") || isPackageInstalled(context,"com.oppo.safe")) {
                    // Each fallback screen is tried only when the one before it fails to start. If
                    // the last one also fails, its exception reaches the caller.
                    try {
                        startComponentActivity(context, "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        try {
                            startComponentActivity(context, "com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
                        } catch (Exception ex1) {
                            ex1.printStackTrace();
                            startComponentActivity(context, "com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity");
                        }
                    }

                } else {
                    throw new PackageManager.NameNotFoundException();
                }
                break;
            }
            case "vivo": {
                if ( isPackageInstalled(context,"com.iqoo.secure") || isPackageInstalled(context,"com.vivo.permissionmanager")) {
                    try {
                        startComponentActivity(context, "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        try {
                            startComponentActivity(context, "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                        } catch (Exception ex1) {
                            ex1.printStackTrace();
                            startComponentActivity(context, "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                        }
                    }
                } else {
                    throw new PackageManager.NameNotFoundException();
                }
                break;
            }
            case "letv":
                if (isPackageInstalled(context,"com.letv.android.letvsafe")) {
                    startComponentActivity(context, "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
                } else {
                    throw new PackageManager.NameNotFoundException();
                }
                break;
            case "honor":
                if (isPackageInstalled(context,"com.huawei.systemmanager")) {
                    startComponentActivity(context, "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                } else {
                    throw new PackageManager.NameNotFoundException();
                }
                break;
            case "asus":
                if (isPackageInstalled(context,"com.asus.mobilemanager")) {
                    startComponentActivity(context, "com.asus.mobilemanager", "com.asus.mobilemanager.powersaver.PowerSaverSettings");
                } else {
                    throw new PackageManager.NameNotFoundException();
                }
                break;
            case "nokia":
                if (isPackageInstalled(context,"com.evenwell.powersaving.g3")) {
                    startComponentActivity(context, "com.evenwell.powersaving.g3", "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity");
                } else {
                    throw new PackageManager.NameNotFoundException();
                }
                break;
        }
    }

    public static c.i0.a toBackoffPolicy(int value) {
        // Unknown codes throw instead of picking a default policy.
        switch (value) {
            case 0:
                return c.i0.a.EXPONENTIAL;
            case 1:
                return c.i0.a.LINEAR;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + value + " to BackoffPolicy");
        }
    }



    public static boolean hasPackage(String packageName, Context context) {
        boolean app_installed;
        try {
            // getPackageInfo throws NameNotFoundException for a missing package, which here just
            // means "not installed".
            context.getPackageManager().getPackageInfo(packageName, 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public static c.i0.x toWorkState(int value) {
        // These codes must match workStateToInt in both directions.
        switch (value) {
            case 0:
                return c.i0.x.ENQUEUED;
            case 1:
                return c.i0.x.RUNNING;
            case 2:
                return c.i0.x.SUCCEEDED;
            case 3:
                return c.i0.x.FAILED;
            case 4:
                return c.i0.x.BLOCKED;
            case 5:
                return c.i0.x.CANCELLED;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
    }

    public static Store findCurrentStore() {
        // The slug is matched ignoring case. NONE is returned if no store matches.
        for (Store s : Store.values())
            if (s.getSlug().equalsIgnoreCase("MyKet")) return s;
        return Store.NONE;
    }

    public static String formatRelativeTime(Context context, Date date, Language language) {
        long elapsed = new Date().getTime() - date.getTime();
        // Both values use integer division. For example, 90 minutes elapsed gives minutes 90 and
        // hours 1, which reads as "an hour ago".
        int hours = (int) (elapsed / 3600000L);
        int minutes = (int) (elapsed / 60000L);
        if (minutes == 0) {
            return context.getString(R.string.text_a_few_moments_ago);
        }
        if (minutes == 1) {
            return context.getString(R.string.text_a_minute_ago);
        }
        if (minutes < 60) {
            return String.format(context.getString(R.string.text_format_minutes_ago), minutes);
        }
        if (hours == 1) {
            return context.getString(R.string.text_an_hour_ago);
        }
        // Anything from 24 hours on is shown as a full date in the given language.
        if (hours < 24) {
            return String.format(context.getString(R.string.text_format_hours_ago), hours);
        }
        return formatDate(language, date);
    }

    public static DividerItemDecoration createListDecoration(Context context) {
        return new DividerItemDecoration(context,
                DeviceUtils.dpToPx(78.0F),
                (int) context.getResources().getDimension(R.dimen.padding_list)
        );
    }

    public static void openCustomTab(Context context, String webUrl) throws Exception {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            c.d.b.a intentBuilder = new c.d.b.a();
            // The top alpha byte is forced to 0xFF, so the toolbar color is always fully opaque.
            intentBuilder.a = context.getResources().getColor(R.color.colorPrimaryDark) | 0xFF000000;

            // The Custom Tabs protocol marks an intent as a custom tab by the presence of this
            // session extra, even with a null binder.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

            Integer toolbarColor = intentBuilder.a;
            Bundle args = new Bundle();
            if (toolbarColor != null) {
                args.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }

            intent.putExtras(args);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

            c.d.b.b_2 customTabsIntent = new c.d.b.b_2(intent, null);
            customTabsIntent.a.addFlags(268435456);
            Uri in = Uri.parse(webUrl);

            customTabsIntent.a.setData(in);

            c.j.f.a.j(context, customTabsIntent.a, customTabsIntent.b);

        } catch (Exception ex) {
            throw new Exception(ex);
        }
    }

    public static boolean isWifiConnected(Context context){
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return mWifi.isConnected();
    }

    public static c.i0.s toOutOfQuotaPolicy(int value) {
        switch (value) {
            case 0:
                return c.i0.s.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
            case 1:
                return c.i0.s.DROP_WORK_REQUEST;
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + value + " to OutOfQuotaPolicy");
        }
    }

    public static c.i0.p_2 toNetworkType(int value) {
        switch (value) {
            case 0:
                return c.i0.p_2.NOT_REQUIRED;
            case 1:
                return c.i0.p_2.CONNECTED;
            case 2:
                return c.i0.p_2.UNMETERED;
            case 3:
                return c.i0.p_2.NOT_ROAMING;
            case 4:
                return c.i0.p_2.METERED;
            case 5:
                // Code 5 is accepted only from API 30. Earlier releases reject it like an unknown
                // code.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    return c.i0.p_2.TEMPORARILY_UNMETERED;
                }
                // older releases fall through to the error
            default:
                throw new IllegalArgumentException(
                        "Could not convert " + value + " to NetworkType");
        }
    }

    public static int workStateToInt(c.i0.x state) {
        // This relies on the enum declaring its constants in the order ENQUEUED, RUNNING,
        // SUCCEEDED, FAILED, BLOCKED, CANCELLED. Reordering it changes every stored code.
        switch (state.ordinal()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                throw new IllegalArgumentException("Could not convert " + state + " to int");
        }
    }



    public static DividerItemDecoration createGridDecoration(Context context) {
        return new DividerItemDecoration(
                context,
                DeviceUtils.dpToPx(78.0F),
                (int) context.getResources().getDimension(R.dimen.padding_list)
        );
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = false;
        // False when there is no connectivity service or no active network.
        if (connectivityManager != null) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            connected = info != null && info.isConnected();
        }
        return connected;
    }

    public static ActivityLog.ActivityAppInfo parseJsonResponse(String jsonData) {
        return ToastUtils.fromJson2(jsonData, ActivityLog.ActivityAppInfo.class);
    }

    public static Date millisToDate(Long millis) {
        // Null is passed through in both directions, so a missing value stays missing.
        return (millis == null) ? null : new Date(millis);
    }

    public static Long dateToMillis(Date date) {
        return (date == null) ? null : date.getTime();
    }


    /**
     * This is the inverse of srgbToLinear. 0.41666… is 1/2.4, and 0.0031308 is where the linear
     * segment meets the curve.
     */
    public static float linearToSrgb(float f) {
        return (f <= 0.0031308f) ? f * 12.92f : (float) (Math.pow(f, 0.4166666567325592d) * 1.055f - 0.055f);
    }

    public static void setSentryErrorExtras(ANError error, Scope scope) {
        // Missing message and body are sent as the text "null" so these extras always have a
        // value.
        scope.setExtra("ErrorMessage", error.getMessage() == null ? "null" : error.getMessage());
        scope.setExtra("ErrorDetail", error.getErrorDetail());
        scope.setExtra("ErrorBody", error.getErrorBody() == null ? "null" : error.getErrorBody());
        scope.setExtra("ErrorCode", String.valueOf(error.getErrorCode()));
        if (error.getResponse() != null && error.getResponse().T != null)
            scope.setExtra("Response", error.getResponse().toString());

        Sentry.captureException(error);
    }

    public static String extractErrorMessage(ANError error) {
        try {
            // A body that is missing, not JSON, or lacks error.message leads to null. The
            // exception is logged.
            LoggableResponse errorResponse = ToastUtils.fromJson2(error.getErrorBody(), LoggableResponse.class);
            return errorResponse.error.message;
        } catch (Exception ex) {
            p.a.a.c.d(ex);
        }
        return null;
    }

    public static String patternToString(PatternLockView patternLockView, List<PatternLockView.Dot> pattern) {
        // A null pattern gives an empty string. An empty pattern also gives an empty string.
        if (pattern == null) {
            return "";
        }
        final int patternSize = pattern.size();

        StringBuilder res = new StringBuilder();
        for (int i = 0; i < patternSize; i++) {
            PatternLockView.Dot dot = pattern.get(i);
            res.append(patternLockView.getDotCount() * dot.T + dot.U);
        }
        return res.toString();
    }

    public static void startComponentActivity(Context context, String packageName, String className) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, className));
        // startActivity throws if the component does not exist, which is what moves the cases
        // above to their next fallback.
        context.startActivity(intent);
        IntentSenderFactory.onSettingsOpened(context);
    }

    public static void stopServiceCompat(
            Context context,
            Class<? extends Service> serviceClass) {
        Intent stopServiceIntent = new Intent(context, serviceClass);
        context.stopService(stopServiceIntent);
    }

    public static DeviceInfo createDeviceInfo() {
        DeviceInfo ev = new DeviceInfo();
        ev.createdAt = new Date();
        ev.appVersion = "3.2.3";
        ev.osName = "android";
        ev.store = "MyKet";
        ev.sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        ev.osVersion = Build.VERSION.RELEASE;
        ev.brand = Build.BRAND;
        ev.model = Build.MODEL;
        String versionName = "UNKNOWN";
        // System.getProperty returns null for a missing property, so "UNKNOWN" survives only if
        // the lookup throws.
        try {
            versionName = System.getProperty("os.version");
        } catch (Exception ex) {
            p.a.a.c.d(ex);
        }
        ev.kernelVersion = versionName;
        ev.screenWidth = String.valueOf(getScreenWidth());
        // Sizes come from the system resources, so they describe the whole display, not the app
        // window.
        ev.screenHeight = String.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels);
        return ev;
    }

    public static PermissionAppsAdapter createEmptyFileList(ViewModelModule model) {
        PermissionAppsAdapter adapter = new PermissionAppsAdapter(model.fragment.k0(), new ArrayList<>());
        d.i.c.z.h0.l(adapter);
        return adapter;
    }


    public static String formatTimestamp(Language language, long timeStamp) {
        // Only the language at ordinal 1 uses formatFullDate. Every other language uses
        // formatDateAndTime, so this depends on the enum order.
        if (language.ordinal() != 1) {
            return formatDateAndTime(new Date(timeStamp));
        }
        return formatFullDate(new Date(timeStamp));
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static void openAppRating(Context context) {
        Store store = findCurrentStore();
        if (store == null) {
            return;
        }
        // The switch depends on the declaration order of Store constants. Reordering the enum
        // sends users to a different store.
        switch (store.ordinal()) {
            case 0:
                try {
                    Intent intent = new Intent(Intent.ACTION_EDIT);
                    intent.setData(Uri.parse("market://details?id=com.bitbaan.antimalware"));
                    context.startActivity(intent);
                } catch (Exception ex) {
                    p.a.a.c.d(ex);
                    ToastUtils.showToastMessage(context, context.getString(R.string.message_not_fine_market), Toast.LENGTH_SHORT);
                }
                break;
            case 1:
                // When the store app is missing, a toast is shown instead of starting an activity.
                if (hasPackage("com.farsitel.bazaar", context)) {
                    Intent intent = new Intent(Intent.ACTION_EDIT);
                    intent.setData(Uri.parse("bazaar://details?id=com.bitbaan.antimalware"));
                    intent.setPackage("com.farsitel.bazaar");
                    context.startActivity(intent);
                } else {
                    ToastUtils.showToastMessage(context, context.getResources().getString(R.string.message_not_installed_cafebazaar), Toast.LENGTH_SHORT);
                }
                break;
            case 2:
                if (hasPackage("net.jhoobin.jhub.charkhune", context)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("jhoobin://comment?q=com.bitbaan.antimalware"));
                    context.startActivity(intent);
                } else {
                    ToastUtils.showToastMessage(context, context.getResources().getString(R.string.message_not_installed_charkhune), Toast.LENGTH_SHORT);
                }
                break;
            case 3:
                if (hasPackage("com.android.vending", context)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.android.vending");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.bitbaan.antimalware"));
                    context.startActivity(intent);
                } else {
                    ToastUtils.showToastMessage(context, context.getResources().getString(R.string.message_not_installed_google_play), Toast.LENGTH_SHORT);
                }
                break;
            case 4:
                if (hasPackage("ir.mservices.market", context)) {
                    Intent myketIntent = new Intent(Intent.ACTION_VIEW);
                    myketIntent.setData(Uri.parse("myket://comment?id=com.bitbaan.antimalware"));
                    context.startActivity(myketIntent);
                } else {
                    ToastUtils.showToastMessage(context, context.getResources().getString(R.string.message_not_installed_myket), Toast.LENGTH_SHORT);
                }
                break;
            default:
                break;
        }
    }

    public static NetworkDevice.DeviceType findStatusByOrdinal(int ordinal) {
        for (NetworkDevice.DeviceType d : NetworkDevice.DeviceType.values())
            if (d.ordinal() == ordinal)
                return d;
        // An ordinal outside the enum gives UNKNOWN instead of throwing.
        return NetworkDevice.DeviceType.UNKNOWN;
    }

    public static String getErrorMessage(Throwable error) {
        String defaultMessage = MyApplication.getResString(R.string.message_error_occurred_try_again);
        return getErrorMessageOrDefault(error, defaultMessage);
    }

    public static String getErrorMessageOrDefault(Throwable error, String defaultMessage) {
        if (error instanceof ANError) {
            ANError anError = (ANError) error;
            String errorMessage = extractErrorMessage(anError);
            // A server-provided message wins and is not reported to Sentry. Only errors without
            // one are captured with their details.
            if (errorMessage != null) {
                return errorMessage;
            }
            Sentry.withScope(scope -> setSentryErrorExtras(anError, scope));
            // Status 500 and above map to a server message. Code 0 with the "connectionError"
            // detail maps to a connectivity message, and everything else uses the default.
            if (anError.getErrorCode() >= 500) {
                return MyApplication.getResString(R.string.network_message_status_code_500);
            } else if (anError.getErrorCode() == 0 && anError.getErrorDetail().equals("connectionError")) {
                return MyApplication.getResString(R.string.network_message_status_code_unknown);
            }
        }
        return defaultMessage;
    }

    public static String formatDate(Language language, Date date) {
        if (language.ordinal() != 1) {
            return formatDateAndTime(date);
        }
        return formatFullDate(date);
    }



    @SuppressLint("DefaultLocale")
    public static String formatDateAndTime(Date date) {
        a calendar = new a(date);
        StringBuilder sb = new StringBuilder();
        sb.append(calendar.b);
        sb.append("/");
        sb.append(calendar.c);
        sb.append("/");
        sb.append(calendar.d_4);
        sb.append(" - ");
        // Hour and minute are zero-padded to two digits. The date parts are appended unpadded.
        sb.append(String.format("%02d:%02d", calendar.h, calendar.i));
        return sb.toString();
    }

    public static String sha256OfString(String data) {
        String hex = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // The string is hashed as UTF-8 bytes. Any failure returns null.
            byte[] digestBytes = md.digest(data.getBytes("UTF-8"));
            StringBuilder hexString = new StringBuilder();
            for (byte hexLetterByte : digestBytes) {
                String hexLetterString = Integer.toHexString((hexLetterByte & 0xff));
                if (hexLetterString.length() == 1)
                    hexString.append('0');
                hexString.append(hexLetterString);
            }
            hex = hexString.toString();
        } catch (Exception ex) {
        }
        return hex;
    }


    public static String fileSha256(File file) {
        MessageDigest digest;
        StringBuilder output = new StringBuilder();
        try {
            digest = MessageDigest.getInstance("SHA-256");
            FileInputStream fis = new FileInputStream(file);

            // Using MessageDigest update() method to provide input
            byte[] buffer = new byte[1024];
            int numOfBytesRead;
            // The file is read in 1024-byte chunks, so large files are never held in memory.
            while ((numOfBytesRead = fis.read(buffer)) != -1) {
                digest.update(buffer, 0, numOfBytesRead);
            }
            fis.close();
            byte[] hash = digest.digest();

            for (byte b : hash) {
                // Adding 0x100 and dropping the first digit pads each byte to two hex digits. For
                // example, 0x0a becomes 0x10a, then "10a", then "0a".
                int hex = 0xff & b;
                hex += 0x100;
                String hexString = Integer.toString(hex, 16);
                String paddedHexString = hexString.substring(1);
                output.append(paddedHexString);
            }

        } catch (Exception ex) {
            p.a.a.c.d(ex);
        }
        return output.toString();
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service. Matching is by class name only.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }



    public static boolean isGooglePlayStore() {
        // True only when the store found by findCurrentStore is GOOGLE_PLAY.
        return findCurrentStore() == Store.GOOGLE_PLAY;
    }

    private static PropertyValuesHolder createPropertyValuesHolder(TypedArray a, int valueType,
                                                                   int valueFromId, int valueToId, String propertyName) {
        PropertyValuesHolder returnValue = null;

        // valueType codes used here are 0 float, 2 path, 3 color, and 4 undefined, which is
        // resolved below. Any other value builds int holders.
        boolean getFloats = (valueType == 0);

        TypedValue tvFrom = a.peekValue(valueFromId);
        boolean hasFrom = (tvFrom != null);
        int fromType = hasFrom ? tvFrom.type : 0;
        TypedValue tvTo = a.peekValue(valueToId);
        boolean hasTo = (tvTo != null);
        int toType = hasTo ? tvTo.type : 0;

        if (valueType == 4) {
            // Undefined type: use color evaluation if any of the values is a color, else floats
            boolean isColorType = (hasFrom && isColorType(fromType)) ||
                    (hasTo && isColorType(toType));
            valueType = isColorType ? 3 : 0;
            getFloats = valueType == 0;
        }

        if (valueType == 2) {
            String fromString = a.getString(valueFromId);
            String toString = a.getString(valueToId);
            c.j.g.c_2[] nodesFrom = b.a.a.a.a.v(fromString);
            c.j.g.c_2[] nodesTo = b.a.a.a.a.v(toString);

            // A path holder is built only if at least one end parses to nodes. Two ends are
            // accepted only when they can morph into each other; otherwise inflation fails.
            if (nodesFrom != null || nodesTo != null) {
                if (nodesFrom != null) {
                    c.e0.a.a.d_2 evaluator = new c.e0.a.a.d_2();

                    if (nodesTo != null) {
                        if (b.a.a.a.a.g(nodesFrom, nodesTo)) {
                            returnValue = PropertyValuesHolder.ofObject(propertyName, evaluator,
                                    nodesFrom, nodesTo);
                        } else {
                            throw new InflateException(" Can't morph from " + fromString + " to " +
                                    toString);
                        }
                    } else {
                        returnValue = PropertyValuesHolder.ofObject(propertyName, evaluator,
                                new Object[]{nodesFrom});
                    }
                } else if (nodesTo != null) {
                    c.e0.a.a.d_2 evaluator = new c.e0.a.a.d_2();
                    returnValue = PropertyValuesHolder.ofObject(propertyName, evaluator,
                            new Object[]{nodesTo});
                }
            }
        } else {
            c.e0.a.a.e_2 evaluator = (valueType == 3) ?
                    c.e0.a.a.e_2.a_4 : null;
            // A holder with only one end is built with a single value. An ObjectAnimator then
            // starts from the property's current value.
            if (getFloats) {
                float valueFrom;
                float valueTo;
                if (hasFrom) {
                    // Dimension values are read through getDimension, so they arrive in pixels. In
                    // the int branch they are truncated toward zero.
                    if (fromType == TypedValue.TYPE_DIMENSION) {
                        valueFrom = a.getDimension(valueFromId, 0f);
                    } else {
                        valueFrom = a.getFloat(valueFromId, 0f);
                    }
                    if (hasTo) {
                        if (toType == TypedValue.TYPE_DIMENSION) {
                            valueTo = a.getDimension(valueToId, 0f);
                        } else {
                            valueTo = a.getFloat(valueToId, 0f);
                        }
                        returnValue = PropertyValuesHolder.ofFloat(propertyName, valueFrom, valueTo);
                    } else {
                        returnValue = PropertyValuesHolder.ofFloat(propertyName, valueFrom);
                    }
                } else {
                    if (toType == TypedValue.TYPE_DIMENSION) {
                        valueTo = a.getDimension(valueToId, 0f);
                    } else {
                        valueTo = a.getFloat(valueToId, 0f);
                    }
                    returnValue = PropertyValuesHolder.ofFloat(propertyName, valueTo);
                }
            } else {
                int valueFrom;
                int valueTo;
                // Int holders with neither end given return null, so callers must check before
                // using the result.
                if (hasFrom) {
                    if (fromType == TypedValue.TYPE_DIMENSION) {
                        valueFrom = (int) a.getDimension(valueFromId, 0f);
                    } else if (isColorType(fromType)) {
                        valueFrom = a.getColor(valueFromId, 0);
                    } else {
                        valueFrom = a.getInt(valueFromId, 0);
                    }
                    if (hasTo) {
                        if (toType == TypedValue.TYPE_DIMENSION) {
                            valueTo = (int) a.getDimension(valueToId, 0f);
                        } else if (isColorType(toType)) {
                            valueTo = a.getColor(valueToId, 0);
                        } else {
                            valueTo = a.getInt(valueToId, 0);
                        }
                        returnValue = PropertyValuesHolder.ofInt(propertyName, valueFrom, valueTo);
                    } else {
                        returnValue = PropertyValuesHolder.ofInt(propertyName, valueFrom);
                    }
                } else if (hasTo) {
                    if (toType == TypedValue.TYPE_DIMENSION) {
                        valueTo = (int) a.getDimension(valueToId, 0f);
                    } else if (isColorType(toType)) {
                        valueTo = a.getColor(valueToId, 0);
                    } else {
                        valueTo = a.getInt(valueToId, 0);
                    }
                    returnValue = PropertyValuesHolder.ofInt(propertyName, valueTo);
                }
            }
            // The evaluator is attached only for color holders. Int and float holders keep the
            // default evaluators.
            if (returnValue != null && evaluator != null) {
                returnValue.setEvaluator(evaluator);
            }
        }

        return returnValue;
    }

    // True for the TypedValue color types (TYPE_FIRST_COLOR_INT..TYPE_LAST_COLOR_INT)
    public static boolean isColorType(int type) {
        return type >= 28 && type <= 31;
    }

}
