/*
 * Navigation arguments holding one required boosterType. fromBundle rebuilds them from a Bundle.
 * It throws IllegalArgumentException when the key is absent or its value is null, and
 * UnsupportedOperationException when BoosterType cannot be stored in a Bundle.
 */
package com.aldatra.arrows.ui.gameplay.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.aldatra.arrows.ui.gameplay.BoosterType
import java.io.Serializable

data class AddBoosterDialogFragmentArgs(
    val boosterType: BoosterType
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBoosterDialogFragmentArgs {
            // Sets the class loader before the read so the Bundle can unmarshal the app-defined
            // BoosterType class.
            bundle.classLoader = AddBoosterDialogFragmentArgs::class.java.classLoader
            if (bundle.containsKey("boosterType")) {
                // Enums are Serializable, so an enum BoosterType passes this check.
                if (!Parcelable::class.java.isAssignableFrom(BoosterType::class.java) &&
                    Serializable::class.java.isAssignableFrom(BoosterType::class.java).not()) {
                    throw UnsupportedOperationException(BoosterType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A value of another type under this key fails the cast with ClassCastException.
                val boosterType = bundle.get("boosterType") as BoosterType?
                if (boosterType == null) {
                    throw IllegalArgumentException("Argument \"boosterType\" is marked as non-null but was passed a null value.")
                } else {
                    return AddBoosterDialogFragmentArgs(boosterType)
                }
            } else {
                throw IllegalArgumentException("Required argument \"boosterType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
