/*
 * A card view that inflates its own layout into itself and fills the header, the progress text,
 * the progress bar and the background colour from a course type. Data binding reaches it through
 * the course and progress attributes.
 */
package com.aldatra.courses.view

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.aldatra.courses.data.util.CoursesCommonResUtils
import com.aldatra.courses.databinding.ViewCourcesEntryBinding
import com.aldatra.courses.model.CourseType
import de.dralelia.multiplication.table.R

/**
 * The home card of a course: its header, its progress in percent and its colour.
 */
class CoursesEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Passing this with true attaches the inflated layout to the FrameLayout, so the card shows
     * its content without any further addView call.
     */
    val binding: ViewCourcesEntryBinding = ViewCourcesEntryBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindCourse(type: CourseType?, progress: Int) {
        // A null type leaves every field as it was, so a card that is bound before its data exists
        // keeps its layout defaults.
        type ?: return
        val application = context.applicationContext as Application
        binding.firstText.text = CoursesCommonResUtils.getCourseHeader(application, type)
        // The same progress value feeds the formatted string and the indicator, so for 40 both
        // show the same 40.
        binding.secondText.text = context.getString(R.string.course_progress, progress)
        binding.progressIndicator.progress = progress
        // When the utility gives no colour for the type, the card falls back to
        // R.color.courses_card.
        val color = CoursesCommonResUtils.getLevelCardBackgroundColor(application, type) ?: R.color.courses_card
        binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, color))
    }
}

/**
 * Both attributes are required by default, so the adapter runs only where a layout sets course and
 * progress together.
 */
@BindingAdapter(value = ["course", "progress"])
fun bindCourse(view: CoursesEntryView, type: CourseType?, progress: Int) = view.bindCourse(type, progress)
