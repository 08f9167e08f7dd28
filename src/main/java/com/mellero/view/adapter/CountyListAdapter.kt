package com.mellero.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellero.R
import com.mellero.controller.utility.Common
import com.mellero.model.CountryListModel

import java.util.ArrayList

/**
 * Binding and the item count read appList, while the filter only reassigns countryListFiltered.
 * Clicks look up countryListFiltered at the bound position, so the two lists must line up for a
 * click to match the row shown.
 */
class CountyListAdapter (private var appList: ArrayList<CountryListModel>,
                         val countryList : ArrayList<CountryListModel>,
                         var countryListFiltered : ArrayList<CountryListModel>,
                         val listener: CountryAdapterListener)
    : RecyclerView.Adapter<CountyListAdapter.CountyViewHolder>(), Filterable {

    /**
     * Called when RecyclerView needs a new [CountyViewHolder] of the given type to represent an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [onBindViewHolder]. Since it will be re-used to display different
     * items in the data set, it is a good idea to cache references to sub views of the View to
     * avoid unnecessary [findViewById][View.findViewById] calls.
     * *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * *
     * @param viewType The view type of the new View.
     * *
     * @return A new ViewHolder that holds a View of the given view type.
     * *
     * @see .getItemViewType
     * * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.user_row_item, parent, false)
        return CountyViewHolder(view)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [CountyViewHolder] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [RecyclerView.ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * Override [onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * *
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: CountyViewHolder, position: Int) {
        val appsInfo = appList[position]

        holder?.bindItems(appsInfo)
        // The position is captured at bind time, so the lookup uses the index the row had when it
        // was bound.
        holder?.itemView?.setOnClickListener { v -> listener.onContactSelected(countryListFiltered[position])}
    }

    /**
     * Returns the total number of items in the data set held by the adapter.

     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return appList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this on a worker thread. countryListFiltered is assigned here and again
             * in publishResults on the main thread.
             */
            override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {
                var cntryModel : CountryListModel
                var filterResults : Filter.FilterResults? = null

                try{
                    val charString = charSequence.toString()

                    // An empty query restores the countryList reference itself, not a copy.
                    if (charString.isEmpty()) {
                        countryListFiltered = countryList
                    } else {
                        val filteredList = java.util.ArrayList<CountryListModel>()

                        for (i in countryList.indices) {
                            cntryModel = countryList[i]

                            // Case-insensitive substring match that lower-cases with the default
                            // locale.
                            if (cntryModel.countryName.toLowerCase().contains(charString.toLowerCase())) {
                                // Clearing before each add leaves only the last match. For France
                                // and Japan with the query "an", the result is [Japan].
                                filteredList.clear()
                                filteredList.add(cntryModel)
                            }
                        }

                        countryListFiltered = filteredList
                    }
                    filterResults = Filter.FilterResults()
                    filterResults.values = countryListFiltered
                }catch (e: Exception){
                    Common.printEr(e)
                }
                // If an exception occurs before the results are created, filterResults is still
                // null and this throws a NullPointerException.
                return filterResults!!
            }

            override fun publishResults(charSequence: CharSequence, filterResults: Filter.FilterResults) {
                try{
                    // Unchecked cast. The values always come from performFiltering above.
                    countryListFiltered = filterResults.values as ArrayList<CountryListModel>
                    notifyDataSetChanged()
                } catch (e: Exception){
                    Common.printEr(e)
                }
            }
        }
    }

    /**
     * bindItems repeats the findViewById lookup on every bind.
     */
    class CountyViewHolder(private val dataView : View) : RecyclerView.ViewHolder(dataView) {
        fun bindItems(data : CountryListModel){
            val name = dataView.findViewById<TextView>(R.id.name)
            name.text = data.countryName
        }
    }

    /**
     * Callback that receives the country looked up from countryListFiltered when a row is tapped.
     */
    interface CountryAdapterListener {
        fun onContactSelected(country: CountryListModel)
    }

}
