/*
 * Static helpers that convert between arrays, lists and sets, reorder or filter lists, test lists
 * and maps for emptiness, and merge, diff or join string arrays and lists. The conversion methods
 * return null, not an empty container, for null or empty input, so the array overload of filter
 * builds its own empty list instead. The class keeps no state, and move and filter change the list
 * passed in and return that same list.
 */
package com.libs.framework.utils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppCollectionHelper {

    /**
     * Predicate used by filter: returning true keeps the element, false removes it.
     */
    public interface Checker<T> {
        boolean check(T t);
    }

    /**
     * Returns null for a null or empty list; otherwise it sizes a clazz-typed array exactly so
     * list.toArray fills it, and an element not assignable to clazz makes toArray throw
     * ArrayStoreException, which is caught and turned into null.
     */
    public static <T> T[] toArray(List<T> list, Class<T> clazz) {
        if (list == null || list.size() == 0)
            return null;
        int size = list.size();
        T[] arr = null;
        try {
            arr = list.toArray((T[]) Array.newInstance(clazz, size));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return arr;
    }

    /**
     * Same as the list overload; element order follows the set's iterator.
     */
    public static <T> T[] toArray(Set<T> list, Class<T> clazz) {
        if (list == null || list.size() == 0)
            return null;
        int size = list.size();
        T[] arr = null;
        try {
            arr = list.toArray((T[]) Array.newInstance(clazz, size));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return arr;
    }

    /**
     * Duplicates collapse: {"a","a","b"} gives a set of two.
     */
    public static <T> HashSet<T> toHashSet(T[] list) {
        if (list == null || list.length == 0)
            return null;
        HashSet<T> hs = new HashSet<T>();
        Collections.addAll(hs, list);
        return hs;
    }

    /**
     * Keeps array order and duplicates in a new list, so later list changes leave the array as it
     * was.
     */
    public static <T> ArrayList<T> toArrayList(T[] list) {
        if (list == null || list.length == 0)
            return null;
        ArrayList<T> arrayList = new ArrayList<T>();
        Collections.addAll(arrayList, list);
        return arrayList;
    }

    /**
     * list集合0，1，2，3，4，5，6，7 将下标为1的对象挪到下标为4的位置，那么原来下标为4 的元素挪到下标为3的位置，原来下标为2的元素挪到下标为1的位置。得出结果变成了
     * 0，2，3，4，1，5，6，7
     *
     * @param oldIndex 原来下标
     * @param newIndex 现在的下标
     */
    public static <T> Collection<T> move(List<T> list, int oldIndex, int newIndex) {
        int max = list.size() - 1;
        // max is the last valid index; equal indexes or either index past the end return the list
        // unchanged.
        if (oldIndex == newIndex || oldIndex > max || newIndex > max) {
            return list;
        }
        if (oldIndex < newIndex) { // 向后移动
            T moveObj = list.get(oldIndex);// 得到要移动的对象
            T preObj = list.get(newIndex);// 目标位置原来的对象
            list.remove(oldIndex);// 在原来list中删掉
            // Removing moveObj shifted the target left by one, so inserting after its new position
            // puts moveObj at newIndex.
            int index = list.indexOf(preObj);// 得到目标位置原来对象现在的位置
            list.add(index + 1, moveObj);// 插入到他的后面
        } else {
            T moveObj = list.get(oldIndex);// 要移动的obj
            list.remove(oldIndex);
            list.add(newIndex, moveObj);
        }
        return list;
    }

    /**
     * Removes rejected elements in place through the iterator, so the list must support
     * Iterator.remove.
     */
    public static <T> List<T> filter(List<T> list, Checker<T> checker) {
        Iterator<T> it = list.iterator();
        while (it.hasNext()) {
            T t = it.next();
            if (!checker.check(t)) {
                it.remove();
            }
        }
        return list;
    }

    /**
     * Filters a fresh ArrayList copy, leaving the array untouched.
     */
    public static <T> List<T> filter(T[] list, Checker<T> checker) {
        // toArrayList gives null for an empty array, which has nothing to filter.
        return filter(list.length == 0 ? new ArrayList<T>() : toArrayList(list), checker);
    }


    /**
     * With no lists passed, isEmptyList stays empty and the result is false; otherwise true only
     * when every list is null or empty, so (null, []) gives true and ([], [x]) gives false.
     */
    public static boolean isAllEmpty(List... lists) {
        List<Boolean> isEmptyList = new ArrayList<>();
        for (List item : lists) {
            isEmptyList.add(AppCollectionHelper.isEmpty(item));
        }
        return notEmpty(isEmptyList) && !isEmptyList.contains(false);
    }

    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }


    public static boolean notEmpty(List list) {
        return !isEmpty(list);
    }

    /**
     * 合并去重,比较两个String数组
     */
    public static List<String> combine(String[] strings1, String[] strings2) {
        // Keeps strings1 as given, repeats included, then adds each strings2 value not yet
        // present: {a,a,b} and {b,c} give [a,a,b,c].
        ArrayList<String> combineStrings = new ArrayList<String>();
        for (String s : strings1) {
            combineStrings.add(s);
        }
        for (String localString : strings2) {
            if (!combineStrings.contains(localString)) {
                combineStrings.add(localString);
            }
        }
        return combineStrings;
    }

    /**
     * 获得两个数组不重复的差集
     * 1，2，3      1，2，4
     * 得到 3，4 这个差集
     */
    public static String[] diff(String[] strings1, String[] strings2) {
        // diff collects the shorter array's distinct values, then each value of the longer array
        // is removed if already there or added if new.
        LinkedList<String> diff = new LinkedList<String>();
        LinkedList<String> delDiff = new LinkedList<String>();
        String[] minArr = strings1;
        String[] maxArr = strings2;
        // On equal lengths strings1 stays the shorter side, which decides result order.
        if (strings1.length > strings2.length) {
            minArr = strings2;
            maxArr = strings1;
        }
        // Trace {1,2,3} and {1,2,4}: diff becomes [1,2,3], then 1 and 2 are removed and 4 added,
        // giving [3,4].
        for (String x : minArr) {
            if (!diff.contains(x))
                diff.add(x);
        }
        for (String x : maxArr) {
            // delDiff records the values of maxArr already met, so a repeat neither removes its
            // own first copy nor brings back a value found in both arrays.
            if (diff.contains(x) && !delDiff.contains(x)) {
                delDiff.add(x);
                diff.remove(x);
            } else if (!delDiff.contains(x)) {
                delDiff.add(x);
                diff.add(x);
            }
        }
        return diff.toArray(new String[0]);
    }

    /**
     * The separator goes only between elements: [a,b,c] with "," gives "a,b,c"; an empty list
     * gives "".
     */
    public static String join(List<String> list, String separator) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                stringBuilder.append(list.get(i));
            } else {
                stringBuilder.append(separator).append(list.get(i));
            }
        }
        return stringBuilder.toString();
    }
}
