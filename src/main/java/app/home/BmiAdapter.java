/*
 * Binds a list of BMI categories to rows and highlights the one a given BMI falls in. Each row
 * gets a color swatch, a title and a value, with bold colored text for the selected row and the
 * theme color otherwise. The caller sets the items first and then calls updateSelection, which
 * reads those items. The first item's value is read as an upper bound and the last one's as a
 * lower bound. Middle items hold two numbers joined by an en dash.
 */
package app.home;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Nullable;

import utils.InputValidator;

import androidx.core.content.ContextCompat;

import com.bmicalculator.bmiindex.lossweight.R;
import com.mobile.bmi.data.model.BMI;
import com.mobile.bmi.databinding.ItemBmiBinding;

import app.ui.BaseRecyclerAdapter;

public class BmiAdapter extends BaseRecyclerAdapter<BMI, ItemBmiBinding> {

	/**
	 * Index of the highlighted row; -1 means no row is selected, so getSelectedBmi returns null.
	 */
	public int selectedIndex = -1;

	/**
	 * Text size of the rows in sp; 0 keeps the size of the layout.
	 */
	private float textSize;

	@Override
	@SuppressLint("SetTextI18n")
	protected void bindItem(ItemBmiBinding binding, BMI data, int position) {
		GradientDrawable wrappedDrawable = (GradientDrawable) binding.colorThumb.getBackground();
		// Mutating gives this row its own drawable state, so setting its color does not recolor
		// other views that share the same background.
		wrappedDrawable.mutate();
		wrappedDrawable.setColor(data.color);
		binding.colorThumb.setImageDrawable(wrappedDrawable);
		binding.info.setText(data.title);
		// The first row shows "< value" and the last "> value", matching how updateSelection reads
		// them as open bounds.
		if (position == 0) {
			binding.value.setText("< " + data.value);
		} else if (position == items.size() - 1) {
			binding.value.setText("> " + data.value);
		} else {
			binding.value.setText(data.value);
		}
		binding.value.append(data.isFat ? " %" : "");
		// A size of 0 or less leaves the layout's text size in place.
		if (textSize > 0) {
			binding.info.setTextSize(textSize);
			binding.value.setTextSize(textSize);
		}

		if (selectedIndex == position) {
			binding.info.setTextColor(data.color);
			binding.value.setTextColor(data.color);
			binding.value.setTypeface(binding.value.getTypeface(), Typeface.BOLD);
			binding.info.setTypeface(binding.value.getTypeface(), Typeface.BOLD);
		} else {
			int textColor = ContextCompat.getColor(context, R.color.text);
			binding.info.setTextColor(textColor);
			binding.value.setTextColor(textColor);
			binding.value.setCustomFont(context, 3);
			binding.info.setCustomFont(context, 3);
		}
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
		notifyDataSetChanged();
	}

	@Nullable
	public BMI getSelectedBmi() {
		return selectedIndex >= 0 && selectedIndex < items.size() ? getItem(selectedIndex) : null;
	}

	public void updateSelection(float bmi) {
		if (InputValidator.isNotEmpty(items)) {
			BMI minItem = items.get(0);
			BMI maxItem = items.get(items.size() - 1);
			// For example, with a first value of 18.5, a BMI of 17 selects row 0, and a BMI at or
			// above the last value selects the last row.
			if (bmi <= Float.parseFloat(minItem.value)) {
				selectedIndex = 0;
			} else if (bmi >= Float.parseFloat(maxItem.value)) {
				selectedIndex = items.size() - 1;
			} else {
				// Every matching range overwrites selectedIndex, so the last match in list order
				// wins. If nothing matches, the previous index stays.
				for (BMI item : items) {
					String[] strings = item.value.split("\u2013");
					if (strings.length > 1) {
						//check if bmi lies within the item's range (min to max)
						if (BMI.isBetween(bmi, Float.parseFloat(strings[0].trim()), Float.parseFloat(strings[1].trim()))) {
							selectedIndex = items.indexOf(item);
						}
					}
				}
			}
		}
		// Every row is redrawn, because both the old and the new selected row must change style.
		notifyDataSetChanged();
	}
}
