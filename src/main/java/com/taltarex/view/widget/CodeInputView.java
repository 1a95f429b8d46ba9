package com.taltarex.view.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of an SMS verification code: digits only, at most 6 of them.
 */
public class CodeInputView extends AppCompatEditText {

    private static final int CODE_LENGTH = 6;

    public CodeInputView(Context context) {
        this(context, null);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
    }

    /**
     * The digits typed so far (fewer than 6 while the code is incomplete).
     */
    public String getCode() {
        return getText() == null ? "" : getText().toString().trim();
    }
}
