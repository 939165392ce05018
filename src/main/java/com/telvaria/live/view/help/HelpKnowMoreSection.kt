/*
 * Expandable help section that lists link titles and opens or shuts their container from one
 * action button. The constructor inflates the layout and binds the views that the
 * ExpandableContainer base uses. The button reads state to choose collapse or expand, and each of
 * those swaps the plus or minus icon and notifies the listener. setItems installs the listener and
 * rebuilds the rows: it clears the container, inflates one row per item, then binds each row's
 * title and click to the item at the same index.
 */
package com.telvaria.live.view.help

import account.forms.ExpandState
import account.forms.ExpandableContainer
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.iterator
import app.help.KnowMoreListener
import com.telvaria.app.mobile.prod.R
import utils.applyLinkStyle

class HelpKnowMoreSection: ExpandableContainer {
    private val actionButton: ImageView
    override val baseConstraintLayout: ConstraintLayout
    private val knowMoreContainer: ViewGroup
    private val progressLine: ProgressBar
    /**
     * Exposes progressLine to the base class through the property it reads.
     */
    override val progressBar: ProgressBar
        get() = progressLine

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val view = View.inflate(context, R.layout.help_know_more_section, this)
        actionButton = view.findViewById(R.id.sectionActionButton)
        progressLine = view.findViewById(R.id.formProgressLine)
        baseConstraintLayout = view.findViewById(R.id.baseFormConstraintLayout)
        knowMoreContainer = view.findViewById(R.id.knowMoreItemSection)

        // The direction is chosen from the base class's state at the moment of the tap.
        actionButton.setOnClickListener {
            if (state == ExpandState.EXPANDED) {
                collapse()
            } else {
                expand()
            }
        }
    }

    fun collapse() {
        collapse(collapseTransition, knowMoreContainer)
        actionButton.setImageResource(R.drawable.plus_button)
        listener?.onExpanded()
    }

    fun expand() {
        actionButton.setImageResource(R.drawable.minus_button)
        expand(buildTransition(), knowMoreContainer)
        listener?.onCollapsed()
    }

    fun setItems(items: List<HelpKnowMoreItem>, listener: ExpandableContainer.Listener?, knowMoreListener: KnowMoreListener?) {
        this.listener = listener

        // Clearing first stops repeated calls from stacking rows left from an earlier list.
        knowMoreContainer.removeAllViews()

        for (question in items) {
            // With a root given, View.inflate attaches the row and returns the root. So
            // faqQuestionView is knowMoreContainer, and the next line hides the whole container.
            val faqQuestionView = View.inflate(context, R.layout.help_know_more_item, knowMoreContainer)
            faqQuestionView.visibility = View.INVISIBLE
        }

        // Rows are matched to items by child index. Because the container was cleared, child i is
        // the row inflated for items[i]. Each title's click passes that row's own item, and
        // nothing happens when knowMoreListener is null.
        for (view in knowMoreContainer) {
            val index = knowMoreContainer.indexOfChild(view)
            if (index < items.size) {
                val item = items[index]
                view.findViewById<TextView>(R.id.helpKnowMoreTitle).let {
                    it.text = item.title
                    it.applyLinkStyle()
                    it.setOnClickListener { knowMoreListener?.onKnowMoreClicked(item) }
                }
            }
        }
    }

    companion object {
        const val stableFlag = 0
    }
}
