// Stand-in for the Ixrerex SDK's list of issuing countries: a row click reports its country.
package com.ixrerex.defaultui.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class CountrySelectionAdapter(
    private val countries: List<String>,
    private val onCountrySelected: (Any?) -> Unit
) : RecyclerView.Adapter<CountrySelectionAdapter.CountryViewHolder>() {

    class CountryViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView) {
        var country: String? = null

        companion object {
            @JvmStatic
            fun a(onCountrySelected: Function1<Any?, Unit>, holder: CountryViewHolder, view: View?) {
                onCountrySelected(holder.country)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CountryViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.country = countries[position]
        holder.textView.text = countries[position]
        holder.textView.setOnClickListener { CountryViewHolder.a(onCountrySelected, holder, it) }
    }

    override fun getItemCount() = countries.size
}
