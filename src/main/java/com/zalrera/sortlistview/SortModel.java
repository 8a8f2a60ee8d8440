package com.zalrera.sortlistview;

// Stands in for the app's sortable list entry: a name, its sort letter and its index in the input.
public class SortModel {
    private String name;
    private String sortLetters;
    private int index;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
