package com.obvelix.exercise.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps one serialized object per file. A missing or unreadable file reads as null.
 */
public class ObjectFileStore {

    public static void writeObjectToFile(String path, Object object) {
        try {
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path));
            out.writeObject(object);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Object readObjectFromFile(String path) {
        if (!new File(path).exists()) return null;
        try {
            ObjectInputStream in = new ObjectInputStream(new FileInputStream(path));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
