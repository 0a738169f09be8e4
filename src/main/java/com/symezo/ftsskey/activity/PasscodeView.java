/*
 * Number pad for a passcode of passcodeLength digits. With no local passcode it sets one: the
 * code is entered twice and must match. With a local passcode it checks the entry against it.
 */
package com.symezo.ftsskey.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.symezo.ftsskey.R;
import com.symezo.ftsskey.databinding.LayoutPasscodeViewBinding;

/**
 * Works in one of two modes, chosen by localPasscode. When it is set, each full entry is compared
 * with it. When it is empty, the first full entry is held in firstInput and the second must equal
 * it. A full entry submits itself as soon as its last digit is typed, while OK submits whatever
 * has been typed. The listener hears each outcome.
 */
public class PasscodeView extends FrameLayout {

    /**
     * onFail() reports a mismatch, onFail(String) a wrong length and onSuccess the accepted code;
     * with no listener set, outcomes show only as tips.
     */
    public interface PasscodeViewListener {
        void onFail();

        /** Called with an entry that was rejected because it has the wrong length. */
        void onFail(String number);

        void onSuccess(String number);
    }

    private final LayoutPasscodeViewBinding binding;
    private PasscodeViewListener listener;
    /**
     * Set from the passcodeLength attribute in the constructor, with 4 as the default. The default
     * tip texts are built from the value at that point, so a later setPasscodeLength does not
     * change the digit count they mention.
     */
    private int passcodeLength = 4;
    /**
     * An empty value means set mode; setLocalPasscode turns null into empty, so this field is
     * never null.
     */
    private String localPasscode = "";
    /**
     * Holds the first entry in set mode; while it is empty, the next full entry is treated as the
     * first one.
     */
    private String firstInput = "";
    /**
     * Holds the digits typed so far. addDigit keeps it no longer than passcodeLength, and every
     * submit clears it.
     */
    private final StringBuilder input = new StringBuilder();
    private String firstInputTip, secondInputTip, wrongInputTip, wrongLengthTip, correctInputTip;
    private int normalStateColor, correctStateColor, wrongStateColor;

    public PasscodeView(Context context) {
        this(context, null);
    }

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutPasscodeViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasscodeView);
        passcodeLength = a.getInt(R.styleable.PasscodeView_passcodeLength, passcodeLength);
        firstInputTip = tip(a, R.styleable.PasscodeView_firstInputTip, "Enter a passcode of " + passcodeLength + " digits");
        secondInputTip = tip(a, R.styleable.PasscodeView_secondInputTip, "Enter the passcode again");
        wrongInputTip = tip(a, R.styleable.PasscodeView_wrongInputTip, "Passcode is wrong, try again");
        wrongLengthTip = tip(a, R.styleable.PasscodeView_wrongLengthTip, "Passcode needs " + passcodeLength + " digits");
        correctInputTip = tip(a, R.styleable.PasscodeView_correctInputTip, "Passcode is correct");
        normalStateColor = a.getColor(R.styleable.PasscodeView_normalStateColor, Color.DKGRAY);
        correctStateColor = a.getColor(R.styleable.PasscodeView_correctStateColor, Color.rgb(0x2e, 0x7d, 0x32));
        wrongStateColor = a.getColor(R.styleable.PasscodeView_wrongStateColor, Color.rgb(0xc6, 0x28, 0x28));
        int numberTextColor = a.getColor(R.styleable.PasscodeView_numberTextColor, Color.BLACK);
        a.recycle();

        // Each array index equals its digit, so a tap on numbers[7] appends "7".
        TextView[] numbers = {binding.number0, binding.number1, binding.number2, binding.number3,
                binding.number4, binding.number5, binding.number6, binding.number7, binding.number8,
                binding.number9};
        for (int i = 0; i < numbers.length; i++) {
            final String digit = String.valueOf(i);
            numbers[i].setTextColor(numberTextColor);
            numbers[i].setOnClickListener(v -> addDigit(digit));
        }
        binding.numberB.setOnClickListener(v -> {
            // Backspace on an empty entry does nothing.
            if (input.length() > 0) {
                input.deleteCharAt(input.length() - 1);
                showInput(normalStateColor);
            }
        });
        binding.numberOK.setOnClickListener(v -> submit());
        showTip(firstInputTip, normalStateColor);
    }

    /**
     * a.getString returns null for an attribute that is not set, and the built-in text is used
     * instead.
     */
    private static String tip(TypedArray a, int index, String fallback) {
        String value = a.getString(index);
        return value == null ? fallback : value;
    }

    public PasscodeView setPasscodeLength(int passcodeLength) {
        this.passcodeLength = passcodeLength;
        // A partial entry is cleared so that it cannot exceed the new length; firstInput is left
        // as it is.
        input.setLength(0);
        showInput(normalStateColor);
        return this;
    }

    public PasscodeView setLocalPasscode(String localPasscode) {
        // Resetting firstInput stops a half-finished set-mode entry from carrying into the new
        // mode or round.
        this.localPasscode = localPasscode == null ? "" : localPasscode;
        firstInput = "";
        return this;
    }

    public PasscodeView setListener(PasscodeViewListener listener) {
        this.listener = listener;
        return this;
    }

    private void addDigit(String digit) {
        // Taps past the full length are ignored.
        if (input.length() >= passcodeLength) {
            return;
        }
        input.append(digit);
        showInput(normalStateColor);
        // With length 4, the fourth digit calls submit at once, without OK.
        if (input.length() == passcodeLength) {
            submit();
        }
    }

    private void submit() {
        String number = input.toString();
        // The entry is cleared before any branch, so every outcome starts the next entry empty.
        input.setLength(0);
        // This is reached only through OK with a short entry. For example, "12" with length 4
        // shows wrongLengthTip and calls onFail("12"). firstInput is kept, so set mode still waits
        // for the confirmation.
        if (number.length() != passcodeLength) {
            showTip(wrongLengthTip, wrongStateColor);
            if (listener != null) listener.onFail(number);
            return;
        }
        if (!localPasscode.isEmpty()) {
            finish(number, number.equals(localPasscode));
        } else if (firstInput.isEmpty()) {
            firstInput = number;
            showTip(secondInputTip, normalStateColor);
        } else {
            boolean match = number.equals(firstInput);
            // firstInput is cleared whether or not the entries match, so a mismatch restarts set
            // mode from the first entry, and the wrong tip then adds firstInputTip.
            firstInput = "";
            finish(number, match);
        }
    }

    private void finish(String number, boolean correct) {
        // The ok and lock icons swap on each result and stay that way until the next result.
        binding.ivOk.setVisibility(correct ? View.VISIBLE : View.GONE);
        binding.ivLock.setVisibility(correct ? View.GONE : View.VISIBLE);
        if (correct) {
            showTip(correctInputTip, correctStateColor);
            if (listener != null) listener.onSuccess(number);
        } else {
            showTip(localPasscode.isEmpty() ? wrongInputTip + ". " + firstInputTip : wrongInputTip, wrongStateColor);
            if (listener != null) listener.onFail();
        }
    }

    private void showTip(String tip, int color) {
        binding.tvInputTip.setText(tip);
        binding.tvInputTip.setTextColor(color);
        // The dots are redrawn in the tip's color, so the emptied row after a result shows as
        // hollow dots in green or red.
        showInput(color);
    }

    /** One dot per entered digit, drawn as text in the passcode row. */
    private void showInput(int color) {
        // The row is rebuilt on every change. For example, 2 of 4 digits gives "● ● ○ ○", and trim
        // removes the trailing space.
        binding.layoutPsd.removeAllViews();
        TextView dots = new TextView(getContext());
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < passcodeLength; i++) {
            text.append(i < input.length() ? "\u25CF " : "\u25CB ");
        }
        dots.setText(text.toString().trim());
        dots.setTextColor(color);
        dots.setTextSize(20);
        binding.layoutPsd.addView(dots);
    }
}
