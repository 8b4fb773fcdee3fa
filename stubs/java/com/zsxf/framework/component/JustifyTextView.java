// Stand-in for the zsxf SDK's justified text view: a plain text view.
package com.zsxf.framework.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class JustifyTextView extends AppCompatTextView {

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
