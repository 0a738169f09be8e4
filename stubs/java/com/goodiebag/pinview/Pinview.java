/*
 * Stand-in for the PIN-entry view library (not served by any registry): the project only places
 * it in a layout, which a plain LinearLayout does.
 */
package com.goodiebag.pinview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Pinview extends LinearLayout {

    public Pinview(Context context) {
        super(context);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
