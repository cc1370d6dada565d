package com.obvelix.exercise.utils;

import com.danikula.videocache.file.FileNameGenerator;

/**
 * Names each cached video after the last path segment of its url.
 */
public class CacheFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name;
    }
}
