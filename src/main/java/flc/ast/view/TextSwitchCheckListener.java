package flc.ast.view;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import flc.ast.activity.PayCallback;
import flc.ast.activity.PhotoBeautyActivity;
import flc.ast.databinding.ActivityPhotoBeautyBinding;

import java.util.List;
import java.util.Objects;

import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * Check listener of one TextSwitch item; kind 0 is the only kind left (the SDK switch's branch was
 * never reached and is gone).
 */
public final class TextSwitchCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final Object target;
    public final int index;
    public final int kind;
    
    public TextSwitchCheckListener(final TextSwitch target, final int index) {
        this.kind = 0;

        this.target = target;
        this.index = index;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        switch (this.kind) {
            case 0: {
                final TextSwitch textSwitch = (TextSwitch)this.target;
                final int index = this.index;
                final int default_POS = TextSwitch.DEFAULT_POS;
                Objects.requireNonNull(textSwitch);
                // Unchecks also fire for the button being cleared; only the newly checked button
                // acts.
                if (isChecked) {
                    textSwitch.selPos = index;
                    final TextSwitch.SwitchListener listener = textSwitch.listener;
                    if (listener != null) {
                        final List<RadioButton> buttons = textSwitch.buttons;
                        // Any listener set on this switch must be a PhotoBeautyListener, or this
                        // cast throws.
                        final PhotoBeautyActivity.PhotoBeautyListener beautyListener = (PhotoBeautyActivity.PhotoBeautyListener)listener;
                        // Item 0 turns the effect off.
                        if (index == 0) {
                            beautyListener.activity.closeSpecialEffect();
                        }
                        else if (beautyListener.activity.mSpecialEffectBmp == null) {
                            // Posted: the group checks item 1 after this callback and would undo
                            // a revert made here.
                            compoundButton.post(() -> {
                                buttons.get(1).setChecked(false);
                                buttons.get(0).setChecked(true);
                                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(beautyListener.activity, "beautiful", 1, new PayCallback(beautyListener, buttons));
                            });
                        }
                        else {
                            // With an effect image already present, this runs the same action as
                            // tapping the modify switch.
                            beautyListener.activity.onClick(((ActivityPhotoBeautyBinding)beautyListener.activity.mDataBinding).tsModify);
                        }
                    }
                    break;
                }
                break;
            }
        }
    }
}
