/*
 * An ImageView that clips its drawing to a rectangle whose four corners each have their own
 * radius. The constructor reads the radii from the Round_Angle_Image_View styleable, and onLayout
 * caches the view's size. onDraw builds a rounded-rect path from both and then lets the normal
 * image drawing run inside that clip. Because onDraw uses the cached size, clipping only takes
 * effect after a layout pass.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import vip.alleys.qianji_app.R;

public class RoundImageView extends AppCompatImageView {
    /**
     * 圆角大小
     */
    private int leftTopRadius,rightTopRadius,leftBottomRadius,rightBottomRadius,radius ;
    float width, height;
    private int defaultRadius=0;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Below JELLY_BEAN_MR2 the view switches to a software layer and skips init, so every
        // radius stays 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {

            init(context,attrs);
        }
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Round_Angle_Image_View);
        radius = a.getDimensionPixelOffset(R.styleable.Round_Angle_Image_View_radius,defaultRadius);
        leftTopRadius = a.getDimensionPixelOffset(R.styleable.Round_Angle_Image_View_leftTopRadius,defaultRadius);
        rightTopRadius = a.getDimensionPixelOffset(R.styleable.Round_Angle_Image_View_rightTopRadius, defaultRadius);
        leftBottomRadius = a.getDimensionPixelOffset(R.styleable.Round_Angle_Image_View_leftBottomRadius, defaultRadius);
        rightBottomRadius = a.getDimensionPixelOffset(R.styleable.Round_Angle_Image_View_rightBottomRadius, defaultRadius);
        // Any corner left at 0, whether it was omitted or set to 0 on purpose, takes the shared
        // radius. For example, radius 20px with leftTopRadius 6px gives the corners 6, 20, 20, 20.
        if(leftTopRadius == defaultRadius){
            leftTopRadius = radius;
        }
        if(rightTopRadius == defaultRadius){
            rightTopRadius = radius;
        }
        if(leftBottomRadius == defaultRadius){
            leftBottomRadius = radius;
        }
        if(rightBottomRadius == defaultRadius){
            rightBottomRadius = radius;
        }
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view of 12px or less in either dimension is drawn unclipped. Before the first layout,
        // width and height are 0, so nothing is clipped then either.
        if (width > 4*3 && height > 4*3) {
            Path path = new Path();
            // addRoundRect expects corners clockwise: top-left, top-right, bottom-right, bottom-left
            float[] mRadi = new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius};
            path.addRoundRect(new RectF(0, 0, width, height), mRadi, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
