/*
 * Renders each environment name as a button in a RecyclerView, and reports a tapped name through
 * the callback given at construction. Holders are inflated from the item binding without attaching
 * to the parent.
 */
package com.meldabex.goldrushcasino.view.activity.selectEnvironment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldabex.goldrush.resources.databinding.ItemEnvironmentButtonBinding

class EnvironmentAdapter(
    private var list: List<String>,
    private val onEnvironmentSelected: (environment: String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private fun onCreateViewHolderBase(parent: ViewGroup): RecyclerView.ViewHolder {
        return EnvironmentViewHolder(
            ItemEnvironmentButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return onCreateViewHolderBase(parent)
    }

    /**
     * Same result as list.size; an empty list yields 0.
     */
    override fun getItemCount(): Int = if (list.isNotEmpty()) list.size else 0

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // RecyclerView supplies positions below getItemCount, so this index stays in range.
        val item = list[position]

        // ViewHolder is of this class, so casting to our custom one.
        val newHolder = holder as EnvironmentViewHolder
        // Calling bind method of our custom ViewHolder and setting the name text.
        newHolder.setContent(item)

        // The listener is set again on every bind, so a recycled holder reports its current item
        // rather than the one it showed before.
        newHolder.binding
            .envButton
            .setOnClickListener {
                onEnvironmentSelected(item)
            }
    }

}
