/*
 * Loads lists of records from bundled JSON assets with Gson on first request and keeps them in
 * memory for later calls. Each getter checks its cached list, fills it from its asset when it is
 * empty, and then returns either the whole list or a page of it. The two loan lists are paged by
 * page index and pageSize, and the other three are returned whole.
 */
package com.template.common.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.template.common.data.json.Anli
import com.template.common.data.json.Data1
import com.template.common.data.json.Data2
import com.template.common.data.json.LoanNews
import com.template.common.data.json.LoanTemplate
import java.io.InputStreamReader
import java.util.ArrayList

object JsonDataManager {

    /**
     * One Gson instance, shared by every getter.
     */
    private val gson by lazy { Gson() }
    /**
     * An empty cache is the only sign of "not loaded", so an asset that parses to an empty array
     * is read again on every call.
     */
    private val jsonLoanTemplate by lazy { ArrayList<LoanTemplate>() }
    private val jsonLoanNews by lazy { ArrayList<LoanNews>() }
    private val jsonData1 by lazy { ArrayList<Data1>() }
    private val jsonData2 by lazy { ArrayList<Data2>() }
    private val jsonAnli by lazy { ArrayList<Anli>() }

    fun getLoadTemplates(context: Context,page:Int,pageSize:Int=10): List<LoanTemplate> {
        if (jsonLoanTemplate.isEmpty()) {
            val type = object : TypeToken<ArrayList<LoanTemplate>>() {}.type
            // use closes the reader even if parsing throws.
            jsonLoanTemplate.addAll(InputStreamReader(context.assets.open("loanTemplate.json")).use { gson.fromJson(it, type) })
        }
        val items: List<LoanTemplate>
        // With 25 items and pageSize 10, page 0 gives items 0..9, page 2 gives 20..24, and page 3
        // gives an empty list.
        if ((page + 1) * pageSize > jsonLoanTemplate.size) {
            items = if (page * pageSize < jsonLoanTemplate.size) {
                // Last, partial page; subList is a view backed by the cache, not a copy.
                jsonLoanTemplate.subList(page * pageSize, jsonLoanTemplate.size)

            } else {
                listOf()
            }
        } else {
            // Full page: the end index (page + 1) * pageSize is within the list.
            items = jsonLoanTemplate.subList(page * pageSize, (page + 1) * pageSize)
        }
        return items
    }

    fun getLoadNews(context: Context,page:Int,pageSize:Int=10): List<LoanNews> {
        if (jsonLoanNews.isEmpty()) {
            val type = object : TypeToken<ArrayList<LoanNews>>() {}.type
            jsonLoanNews.addAll(InputStreamReader(context.assets.open("loanNews.json")).use { gson.fromJson(it, type) })

        }
        val items: List<LoanNews>
        // Same paging rule as getLoadTemplates. With 12 news items and pageSize 10, page 1 returns
        // items 10..11.
        if ((page + 1) * pageSize > jsonLoanNews.size) {
            items = if (page * pageSize < jsonLoanNews.size) {
                jsonLoanNews.subList(page * pageSize, jsonLoanNews.size)

            } else {
                listOf()
            }
        } else {
            items = jsonLoanNews.subList(page * pageSize, (page + 1) * pageSize)
        }
        return items
    }

    fun getData(context: Context): List<Data1> {
        if (jsonData1.isEmpty()) {
            val type = object : TypeToken<ArrayList<Data1>>() {}.type
            jsonData1.addAll(InputStreamReader(context.assets.open("d1.json")).use { gson.fromJson(it, type) })

        }
        // Returns the cached list itself, so every caller gets the same instance.
        return jsonData1
    }

    fun getData2(context: Context): List<Data2> {
        if (jsonData2.isEmpty()) {
            val type = object : TypeToken<ArrayList<Data2>>() {}.type
            jsonData2.addAll(InputStreamReader(context.assets.open("d2.json")).use { gson.fromJson(it, type) })

        }
        return jsonData2
    }

    fun getAnli(context: Context): List<Anli> {
        if (jsonAnli.isEmpty()) {
            val type = object : TypeToken<ArrayList<Anli>>() {}.type
            jsonAnli.addAll(InputStreamReader(context.assets.open("anli.json")).use { gson.fromJson(it, type) })

        }
        return jsonAnli
    }
}
