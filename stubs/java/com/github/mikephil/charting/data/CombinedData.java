// Stand-in for MPAndroidChart, written from the app's call sites.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Line and bar data drawn in one chart. Its data sets are the bar sets followed by the line sets;
 * a highlight's dataIndex picks the part (in that order) and its dataSetIndex the set inside it;
 * without a dataIndex, dataSetIndex counts over all sets.
 */
public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        rebuild();
    }

    public void setData(BarData data) {
        mBarData = data;
        rebuild();
    }

    private void rebuild() {
        mDataSets = new ArrayList<>();
        for (ChartData<?> data : getAllData()) mDataSets.addAll(data.getDataSets());
    }

    public LineData getLineData() {
        return mLineData;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> all = new ArrayList<>();
        if (mBarData != null) all.add(mBarData);
        if (mLineData != null) all.add(mLineData);
        return all;
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        if (h.getDataIndex() < 0) return super.getEntryForHighlight(h);
        List<ChartData<?>> all = getAllData();
        if (h.getDataIndex() < 0 || h.getDataIndex() >= all.size()) return null;
        return all.get(h.getDataIndex()).getEntryForHighlight(h);
    }
}
