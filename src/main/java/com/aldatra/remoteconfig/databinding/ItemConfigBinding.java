/*
 * Binds one configuration list item layout's name label, switch and value label to typed fields.
 * inflate creates the layout, optionally adds it to a parent, and hands the root to bind, which
 * returns a holder only if all three children exist.
 */
package com.aldatra.remoteconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

import unnamed.XChaCha20Poly1305Serializer;

public final class ItemConfigBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;
	@NonNull
	public final TextView name;
	@NonNull
	public final SwitchCompat switchSetting;
	@NonNull
	public final TextView valueText;

	private ItemConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull SwitchCompat switchSetting, @NonNull TextView valueText) {
		this.rootView = rootView;
		this.name = name;
		this.switchSetting = switchSetting;
		this.valueText = valueText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false and adding the view by hand keeps root as the item layout itself, which
		// bind then casts to LinearLayout.
		View root = inflater.inflate(R.layout.item_config, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemConfigBinding bind(@NonNull View rootView) {
		// Lookups run in the order name, switchSetting, valueText; if a root lacks both name and
		// valueText, id is still R.id.name at the break, so only the first missing view is
		// reported.
		int id = R.id.name;
		missingId: {
			TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (name == null) {
				break missingId;
			}
			id = R.id.switchSetting;
			SwitchCompat switchSetting = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
			if (switchSetting == null) {
				break missingId;
			}
			id = R.id.valueText;
			TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (valueText == null) {
				break missingId;
			}
			return new ItemConfigBinding((LinearLayout) rootView, name, switchSetting, valueText);
		}
		// throwNullPointer gets a message naming the missing resource; the null return follows
		// only if that call returns.
		XChaCha20Poly1305Serializer.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		return null;
	}
}
