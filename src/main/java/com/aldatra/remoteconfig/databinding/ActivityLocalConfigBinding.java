/*
 * Binds the views of the local-config activity layout to typed fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an already inflated root to bind. Both paths end in bind, which looks up four
 * required child views by ID and builds the holder only when all of them are found.
 */
package com.aldatra.remoteconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dralelia.multiplication.table.R;

import unnamed.XChaCha20Poly1305Serializer;

public final class ActivityLocalConfigBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final Button defaultButton;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final EditText searchEditText;
	@NonNull
	public final Toolbar toolbar;

	/**
	 * Private, so instances come only from bind after every required view has been found non-null.
	 */
	private ActivityLocalConfigBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull Button defaultButton, @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText, @NonNull Toolbar toolbar) {
		this.rootView = rootView;
		this.container = container;
		this.defaultButton = defaultButton;
		this.recyclerView = recyclerView;
		this.searchEditText = searchEditText;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityLocalConfigBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityLocalConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with false keeps root as the inflated layout itself rather than the parent, so
		// bind receives the right view; the parent still supplies layout parameters.
		View root = inflater.inflate(R.layout.activity_local_config, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityLocalConfigBinding bind(@NonNull View rootView) {
		// The root doubles as the container field, so container and rootView are the same view; a
		// root that is not a ConstraintLayout fails this cast.
		ConstraintLayout container = (ConstraintLayout)rootView;
		int id = R.id.defaultButton;
		// id is set before each lookup, so a break leaves it holding the resource ID of the first
		// view that was missing.
		missingId: {
			Button defaultButton = (Button) ViewBindings.findChildViewById(rootView, id);
			if (defaultButton == null) {
				break missingId;
			}
			id = R.id.recyclerView;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}
			id = R.id.searchEditText;
			EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
			if (searchEditText == null) {
				break missingId;
			}
			id = R.id.toolbar;
			Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}
			return new ActivityLocalConfigBinding((ConstraintLayout) rootView, container, defaultButton, recyclerView, searchEditText, toolbar);
		}
		// The resource name of the missing ID goes into the message; the null return is reached
		// only if this call returns normally.
		XChaCha20Poly1305Serializer.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		return null;
	}
}
