/*
 * Watches a profile text field and, once it holds text, enables the continue control if gender
 * input is complete. Input is complete when the male image is visible, or when the female image is
 * visible and the gender check box is ticked. Only onTextChanged acts; the other two callbacks are
 * empty.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_ProfileActivity;

public final class ProfileTextWatcher implements TextWatcher
{
    public final My_ProfileActivity activity;

    public ProfileTextWatcher(My_ProfileActivity profileActivity)
    {
        this.activity=profileActivity;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count)
    {
        // Clearing the field does not undo the swap here; empty text leaves both continue images
        // as they are.
        if (charSequence.length() != 0)
        {
            // Swap the views once text is entered and the remaining input is complete
            if (My_ProfileActivity.getMaleSelectImage(this.activity).getVisibility()==View.VISIBLE || (My_ProfileActivity.getFemaleImage(this.activity).getVisibility()==View.VISIBLE && My_ProfileActivity.getGenderCheckBox(this.activity).isChecked()))
            {
                My_ProfileActivity.getContinueEnableImage(this.activity).setVisibility(View.VISIBLE);
                My_ProfileActivity.getContinueDisableImage(this.activity).setVisibility(View.GONE);
            }
        }
    }
}
