/*
 * Hosts the deposit history screen. It inflates the layout, wraps the arrow button, list and title
 * in a binding, and fills the list from the view model's items. Tapping a payment row posts that
 * row's details to the view model's dialog event. The observer of that event opens a single
 * information dialog that carries the details as a parcelable argument.
 */
package app.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.endicon.EndIconClickListener
import base.InputFragment
import com.telvaria.app.mobile.prod.R
import deposit.DepositInfoDialog
import ui.binding.ConstraintViewBinding
import views.ViewLookup

class DepositHistoryFragment : InputFragment<Unit>() {

    companion object {
        const val defaultIndex = 0
    }

    private val viewModel: AccountDepositHistoryViewModel by viewModels()
    private var binding: ConstraintViewBinding? = null
    /**
     * The adapter is created with the fragment, so it survives view recreation. postValue hands
     * the newly built dialog data to observers on the main thread.
     */
    private val adapter = DepositHistoryAdapter { item ->
        viewModel.infoDialogEvents.postValue(item.run {
            DepositInfoDialogData(
                priceAmount,
                paymentMethod,
                createdDate,
                sourceType,
                paymentTypeTitle,
                arrivalDate,
                initiatedDate,
                failureCode
            )
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_account_deposit_history, container, false)
        // Id of the view that is looked up next, reported when it is missing
        var missingId = R.id.arrow_button
        val arrowButton = ViewLookup.findChildViewById(R.id.arrow_button, view) as ImageView?
        if (arrowButton != null) {
            // missingId is updated before each lookup, so if the recycler is absent the exception
            // names R.id.recycler.
            missingId = R.id.recycler
            val recycler = ViewLookup.findChildViewById(R.id.recycler, view) as RecyclerView?
            if (recycler != null) {
                missingId = com.ixrerex.core.R.id.title
                val title = ViewLookup.findChildViewById(com.ixrerex.core.R.id.title, view) as TextView?
                if (title != null) {
                    val binding = ConstraintViewBinding(view as ConstraintLayout, arrowButton, recycler, title, 0)
                    this.binding = binding
                    return binding.root
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onInputAttached(input: Unit) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.container as RecyclerView).run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DepositHistoryFragment.adapter
        }
        binding!!.firstView.setOnClickListener(EndIconClickListener(this, 5))
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not receive each update twice.
        viewModel.items.observe(viewLifecycleOwner, Observer { items ->
            adapter.submitList(items)
        })
        viewModel.infoDialogEvents.observe(viewLifecycleOwner, Observer { item ->
            if (childFragmentManager.findFragmentByTag("DepositViewInformationDialog") == null) {
                DepositInfoDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("KEY_EXTRA_DEPOSIT_INFO_DATA", item)
                    }
                }
                    .show(childFragmentManager, "DepositViewInformationDialog")
            }
        })
    }
}
