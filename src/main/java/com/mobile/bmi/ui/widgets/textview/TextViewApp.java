/*
 * Text view that picks its Roboto typeface from a numeric fontType attribute. Every constructor
 * reads the attribute and applies the matching font from the app's assets. setCustomFont can
 * switch the font at runtime.
 */
package com.mobile.bmi.ui.widgets.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bmicalculator.bmiindex.lossweight.R;

/*
 * Class TextViewApp
 * <p> Set font style by font="number"</>
 * <code>. 1: Roboto-Bold
 * . 2: Roboto-Medium
 * . 4: Roboto-Regular, italic
 * . 5: Roboto-Medium, italic
 * . 6: Roboto-Bold, italic
 * . Default: Roboto-Regular
 * </code>
 */
public class TextViewApp extends AppCompatTextView {
  /**
   * Built in code with no attributes, so the default regular face is used.
   */
  public TextViewApp(Context context) {
    super(context);
    this.initAttributes(context, null);
  }

  public TextViewApp(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.initAttributes(context, attrs);
  }

  public TextViewApp(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.initAttributes(context, attrs);
  }

  private void initAttributes(Context _context, AttributeSet attrs) {
    // A null attribute set yields only defaults, so fontType falls back to 3.
    TypedArray attributeArray = _context.obtainStyledAttributes(attrs, R.styleable.TextViewApp);
    // The value 3 has no case of its own and ends in the default branch.
    int font = attributeArray.getInt(R.styleable.TextViewApp_fontType, 3);
    this.setCustomFont(_context, font);
    attributeArray.recycle();
  }

  /**
   * Each call loads a new Typeface from assets. Values outside the listed cases get the regular
   * face.
   */
  public void setCustomFont(Context ctx, int font) {
    switch (font) {
      case 1:
        setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Bold.ttf"));
        break;
      case 2:
        setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Medium.ttf"));
        break;
      case 4:
        // The style argument applies ITALIC to the loaded face.
        setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Regular.ttf"), Typeface.ITALIC);
        break;
      case 5:
        setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Medium.ttf.ttf"), Typeface.ITALIC);
        break;
      case 6:
        setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Bold.ttf"), Typeface.ITALIC);
        break;
      default:
        setTypeface(Typeface.createFromAsset(ctx.getAssets(), "fonts/Roboto-Regular.ttf"));
        break;
    }

  }
}
