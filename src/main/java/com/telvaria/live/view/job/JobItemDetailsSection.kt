/*
 * Section view that inflates a details layout into itself, looks up an order-item list and two
 * text views, and gives the list a vertical LinearLayoutManager, so a caller only has to attach an
 * adapter and fill in the texts.
 */
package com.telvaria.live.view.job

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.logging.Logger
import com.telvaria.app.mobile.prod.R
import jobviews.JobCardListener

class JobItemDetailsSection(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val logger: Logger by lazy { Logger(JobItemDetailsSection::class.java.simpleName) }

    var itemUnSelectedListener: JobCardListener? = null
    /**
     * It starts empty, and because it is a public var, callers can either fill this set or replace
     * it with another one.
     */
    var confirmItemsSet: MutableSet<Any> = mutableSetOf()

    lateinit var orderItemsRecyclerView: RecyclerView
    lateinit var leftTextView: TextView
    lateinit var rightTextView: TextView

    init {
        inflate(context, R.layout.view_job_item_details, this)

        orderItemsRecyclerView = findViewById(R.id.orderItemsRecyclerView)
        leftTextView = findViewById(R.id.leftTextView)
        rightTextView = findViewById(R.id.rightTextView)

        orderItemsRecyclerView.layoutManager = LinearLayoutManager(context)
        // Tells RecyclerView that adapter changes will not alter its own size, so it can skip
        // measuring itself again on each change.
        orderItemsRecyclerView.setHasFixedSize(true)
    }
}
