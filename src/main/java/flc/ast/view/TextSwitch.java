/*
 * Builds a row of equal-width radio buttons from a text array given in XML attributes, styled by a
 * background drawable rather than a check mark. Each button gets a TextSwitchCheckListener with
 * its index; that listener stores the selection in selPos and acts on the listener field. The
 * constructor throws if the array is missing or has fewer than two entries, and checks item 0 at
 * the start.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.R;

public class TextSwitch extends RadioGroup {
    public CharSequence[] textArray;
    /**
     * Updated by TextSwitchCheckListener whenever a button becomes checked.
     */
    public int selPos = DEFAULT_POS;
    public static final int DEFAULT_POS = 0;
    /**
     * SwitchListener declares no methods; TextSwitchCheckListener casts this field to a concrete
     * type before using it.
     */
    public SwitchListener listener;
    /**
     * Kept in the same order as textArray, so an index here matches an index there.
     */
    public List<RadioButton> buttons = new ArrayList<>();

    public TextSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, flc.ast.R.styleable.TextSwitch);
        // With no attributes the constructor stops here and the group has no buttons.
        if (array == null) return;

        textArray = array.getTextArray(flc.ast.R.styleable.TextSwitch_tsTextArray);
        if (textArray == null) {
            throw new RuntimeException("TextSwitch: you have to provide text array.");
        }
        if (textArray.length < 2) {
            throw new RuntimeException("TextSwitch: the textList length value must equal and larger than 2.");
        }

        setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < textArray.length; i++) {
            CharSequence text = textArray[i];

            // The background is a per-item attribute with a library default when it is absent.
            Drawable itemDrawable = array.getDrawable(flc.ast.R.styleable.TextSwitch_tsItemBackground);
            if (itemDrawable == null) {
                itemDrawable = getResources().getDrawable(R.drawable.bg_text_switch_item);
            }

            // Defaults to 30 px when android:textSize is not set.
            int textSize = array.getDimensionPixelSize(flc.ast.R.styleable.TextSwitch_android_textSize, 30);
            ColorStateList textColor = array.getColorStateList(flc.ast.R.styleable.TextSwitch_android_textColor);
            if (textColor == null) {
                textColor = getResources().getColorStateList(R.color.text_switch_def);
            }

            RadioButton radioButton = new RadioButton(getContext());
            // A zero width with weight 1 splits the row equally among all items.
            LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            radioButton.setLayoutParams(lp);
            radioButton.setGravity(Gravity.CENTER);
            // Removes the radio circle so only the background shows the checked state.
            radioButton.setButtonDrawable(null);
            if (itemDrawable != null) {
                radioButton.setBackground(itemDrawable);
            }
            radioButton.setText(text);
            radioButton.setTypeface(ResourcesCompat.getFont(radioButton.getContext(), xkh.zhengjianzhao.dongyan.R.font.bold));
            // Pixel units, because getDimensionPixelSize has already converted the dimension.
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            if (textColor != null) {
                radioButton.setTextColor(textColor);
            }
            buttons.add(radioButton);

            // Added before setChecked, so item 0's first check also runs the listener; listener is
            // still null then, so it only sets selPos.
            radioButton.setOnCheckedChangeListener(new TextSwitchCheckListener(this, i));

            addView(radioButton);
            radioButton.setChecked(i == selPos);
        }
        // Recycled only after the loop, since every iteration reads attributes from the array.
        array.recycle();
    }

    public int getSelPos() {
        return selPos;
    }

    public CharSequence[] getTextArray() {
        return textArray;
    }

    public void setListener(SwitchListener listener) {
        this.listener = listener;
    }

    public interface SwitchListener {
    }
}
