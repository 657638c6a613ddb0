/*
 * Groups two lists of DeptOrderStatistics entries, not loaded and loaded, in one object that,
 * unlike its neighbours, is not Serializable.
 */
package com.ralbevex.app.models.Respond;

import com.ralbevex.app.models.Request.DeptOrderStatistics;

import java.util.List;

public class DepartOrderStatistics {

    public List<DeptOrderStatistics> NotLoadList;
    public List<DeptOrderStatistics> LoadList;

    public List<DeptOrderStatistics> getNotLoadList() {
        return NotLoadList;
    }

    /**
     * Both lists stay null until set; the setter stores the given reference and the getter returns
     * it.
     */
    public void setNotLoadList(List<DeptOrderStatistics> notLoadList) {
        NotLoadList = notLoadList;
    }

    public List<DeptOrderStatistics> getLoadList() {
        return LoadList;
    }

    public void setLoadList(List<DeptOrderStatistics> loadList) {
        LoadList = loadList;
    }
}
