/*
 * Reads the FlowLayout styled attributes into fixed settings once, in the constructor, applying
 * defaults and clamping values; the getters only return them.
 */
package cn.calritro.aframework.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

class LayoutConfiguration
{

    private boolean autoSpace;
    private int childOrientation;
    private int gravity;
    private float lineSpacing;
    private int orientation;

    public LayoutConfiguration(Context context, AttributeSet attributeset)
    {
        super();
        orientation = 0;
        autoSpace = false;
        lineSpacing = 0.0F;
        gravity = 51;
        childOrientation = 0;
        // The integer indices pick entries of the FlowLayout styleable array. The TypedArray is
        // recycled in finally, so it is released even if a read throws.
        TypedArray array = context.obtainStyledAttributes(attributeset, cn.calritro.aframework.R.styleable.FlowLayout);
        int i;
        try
        {
            i = array.getInteger(1, 0);
            // Any value other than 1 becomes 0, so orientation is always 0 or 1; childOrientation
            // below follows the same rule.
            if(i == 1)
                orientation = i;
            else
                orientation = 0;
            autoSpace = array.getBoolean(3, false);
            // Negative line spacing is clamped to 0.
            lineSpacing = Math.max(0.0F, array.getFloat(4, 0.0F));
            i = array.getInteger(0, 0);
            // Fall back to left / top when no horizontal or vertical gravity is given
            if((i & 7) == 0)
                i |= 3;
            if((i & 0x70) == 0)
                i |= 0x30;
            // For example, an attribute of 0x05 gains 0x30 and is stored as 0x35, while 0 becomes
            // 0x33.
            gravity = i;
            i = array.getInteger(2, 0);
            if(i == 1)
                childOrientation = i;
            else
                childOrientation = 0;
        }
        finally
        {
            array.recycle();
        }
    }

    public final int getChildOrientation()
    {
        return childOrientation;
    }

    public final int getGravity()
    {
        return gravity;
    }

    public final float getLineSpacing()
    {
        return lineSpacing;
    }

    public final int getOrientation()
    {
        return orientation;
    }

    public final boolean getAutoSpace()
    {
        return autoSpace;
    }
}
