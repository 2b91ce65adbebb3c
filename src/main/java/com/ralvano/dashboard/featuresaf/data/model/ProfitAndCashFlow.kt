/*
 * Both fields reuse one wrapper whose allData list holds Profit entries.
 */
package com.ralvano.dashboard.featuresaf.data.model

class ProfitAndCashFlow {
    var profitBeforeTax: ProfitBeforeTax? = null
    var netCashFlow: ProfitBeforeTax? = null

    class ProfitBeforeTax {
        var allData = arrayListOf<Profit>()
    }
}
