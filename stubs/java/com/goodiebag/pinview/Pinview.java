/*
 * Stand-in for the PIN-entry view library (not served by any registry): one digit field per PIN
 * position, read back as one value.
 */
package com.goodiebag.pinview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Pinview extends LinearLayout {

    private static final int PIN_LENGTH = 4;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < PIN_LENGTH; i++) {
            EditText digit = new EditText(context);
            digit.setInputType(InputType.TYPE_CLASS_NUMBER);
            digit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            addView(digit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            value.append(((EditText) getChildAt(i)).getText());
        }
        return value.toString();
    }
}
