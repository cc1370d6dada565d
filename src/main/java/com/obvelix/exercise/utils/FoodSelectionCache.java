/*
 * Keeps per-food selection counts in static maps keyed "parentId_childId", alongside the first
 * FoodInfoResponse stored for each key. addSelection and removeSelection change a count and copy
 * it into the passed object's selectNum. getSelectedFoods gathers the counted entries of one
 * parent. mergeSelectedFoods reconciles those counts with a fresh list, dropping or capping them
 * by the list's stock. All state is static, so every caller in the process shares it.
 */
package com.obvelix.exercise.utils;

import com.obvelix.exercise.model.FoodInfoResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FoodSelectionCache {

    /**
     * Count per key. A key is removed rather than set to zero once its count would fall below one.
     */
    private static ConcurrentHashMap<String, Integer> selectCounts = new ConcurrentHashMap<>();
    /**
     * Food object per key. Entries are added on first selection and replaced in mergeSelectedFoods
     * but never removed here, so a key can stay after its count is gone.
     */
    private static Map<String, FoodInfoResponse> foodCache = new HashMap<>();

    public static FoodInfoResponse addSelection(int parentId, int childId, FoodInfoResponse foodInfo){

        // Example: parentId 3 and childId 12 give the key "3_12".
        String key = parentId+"_"+childId;
        if(selectCounts.get(key) == null){
            selectCounts.put(key, 1);
        }else {
            selectCounts.put(key, selectCounts.get(key) +1);
        }

        // The first object stored for a key is kept; later calls only write the new count onto the
        // object passed in.
        if(foodCache.get(key) == null){
            foodCache.put(key, foodInfo);
        }
        foodInfo.setSelectNum(selectCounts.get(key));
        return foodInfo;
    }

    public static FoodInfoResponse removeSelection(int parentId, int childId, FoodInfoResponse foodInfo){

        String key = parentId+"_"+childId;
        // Null is returned both when the key was never counted and when this removal clears it, so
        // null means no selection remains.
        if(selectCounts.get(key) == null) return null;
        if(selectCounts.get(key) == 1){
            // The matching foodCache entry is left in place.
            selectCounts.remove(key);
            return null;
        }else {
            selectCounts.put(key, selectCounts.get(key) -1);
        }

        if(foodCache.get(key) == null){
            foodCache.put(key, foodInfo);
        }
        foodInfo.setSelectNum(selectCounts.get(key));
        return foodInfo;
    }

    public static List<FoodInfoResponse> getSelectedFoods(int parentCategoryId){

        List<FoodInfoResponse> list = new ArrayList<>();
        for(String key : selectCounts.keySet()){
            // A prefix test: for parent 1, "1_5" matches, while in "11_5" the text "1_" is found
            // at index 1, so it does not.
            if(key.indexOf(parentCategoryId+"_") == 0){
                Integer count = selectCounts.get(key);
                FoodInfoResponse f = foodCache.get(key);
                // Writes the count onto the cached object itself, so the returned items are the
                // shared cached instances.
                f.setSelectNum(count);
                list.add(f);
            }
        }
        return list;
    }

    public static List<FoodInfoResponse> mergeSelectedFoods(int parentCategoryId, List<FoodInfoResponse> list){

        // Read before foodCache is updated below, so selected keeps the previously cached objects
        // and their old stock values.
        List<FoodInfoResponse> selectedList = getSelectedFoods(parentCategoryId);
        Map<Integer, FoodInfoResponse> selected = new HashMap<>();
        Map<Integer, FoodInfoResponse> current = new HashMap<>();
        for(FoodInfoResponse f : selectedList){
            selected.put(f.getFid(), f);
        }

        for(FoodInfoResponse f : list){
            // If list holds duplicate fids, the later item wins.
            current.put(f.getFid(), f);
        }

        for(Integer fid : selected.keySet()){
            FoodInfoResponse newInfo = current.get(fid);
            if(newInfo != null){
                // The cache now points at the fresh object, but cacheInfo below still reads the
                // old one from selected.
                foodCache.put(parentCategoryId+"_"+newInfo.getFid(), newInfo);
            }
            // A food missing from the new list, or with zero stock, loses its count entirely.
            if(current.get(fid) == null || newInfo.getStock() == 0){
                selectCounts.remove(parentCategoryId+"_"+fid);
            }else{
                // When the new stock is higher than the cached stock, the count is kept as it was.
                FoodInfoResponse cacheInfo = selected.get(fid);
                // When stock has not grown, the count is capped at the new stock. For example, cached
                // stock 5 and new stock 3 give a count of at most 3.
                if(newInfo.getStock() <= cacheInfo.getStock()){
                    selectCounts.put(parentCategoryId+"_"+newInfo.getFid(), Math.min(selectCounts.get(parentCategoryId+"_"+fid), newInfo.getStock()));
                }
            }
        }

        // Only items that still have a count get selectNum set; the others keep the value they
        // arrived with.
        for(FoodInfoResponse newInfo : list){
            String key = parentCategoryId+"_"+newInfo.getFid();
            Integer count = selectCounts.get(key);
            if(count != null){
                newInfo.setSelectNum(count);
            }
        }
        return list;
    }
}
