/*
 * Shows each course as a card with its progress percent and passes taps to the view model, which
 * turns them into the open event.
 */
package de.dralelia.multiplication.table.ui.courses.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldatra.courses.view.CoursesEntryView
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.courses.CoursesViewModel

/**
 * One course card per course; a tap goes to the view model.
 */
class CoursesAdapter(val viewModel: CoursesViewModel) : RecyclerView.Adapter<CoursesAdapter.Holder>() {

    /**
     * Each new list redraws every card; there is no diffing, so setting an equal list still
     * rebinds all of them.
     */
    var items: List<CoursesViewModel.CourseItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val view: CoursesEntryView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false) as CoursesEntryView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        /**
         * The type and progress come straight from the item built in CoursesViewModel.loadItems.
         */
        holder.view.bindCourse(item.config.getType(), item.progress)
        // The card and its Open button both open the course.
        val open = View.OnClickListener { viewModel.onCourseClick(item) }
        holder.view.setOnClickListener(open)
        holder.view.binding.button.setOnClickListener(open)
    }

    override fun getItemCount(): Int = items.size
}
