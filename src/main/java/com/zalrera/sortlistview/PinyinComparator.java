package com.zalrera.sortlistview;

import java.util.Comparator;

// Stands in for the app's pinyin order: by sort letter ("#" last), then by the names' pinyin.
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel a, SortModel b) {
        String la = a.getSortLetters(), lb = b.getSortLetters();
        if (!la.equals(lb)) {
            return "#".equals(la) ? 1 : "#".equals(lb) ? -1 : la.compareTo(lb);
        }
        PinyinParser parser = PinyinParser.getInstance();
        return parser.getSpelling(a.getName()).compareTo(parser.getSpelling(b.getName()));
    }
}
