/*
 * Stand-in for Paper's Book (io.paperdb), which no registry here serves: one file per key in its
 * folder, written and read with Kryo.
 */
package io.paperdb;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.util.DefaultInstantiatorStrategy;

import org.objenesis.strategy.StdInstantiatorStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Book {
    private final File dir;
    private final Kryo kryo = new Kryo();

    Book(File dir) {
        this.dir = dir;
        kryo.setRegistrationRequired(false);
        // Classes without a no-argument constructor, such as Kotlin data classes, are created
        // without calling one.
        kryo.setInstantiatorStrategy(new DefaultInstantiatorStrategy(new StdInstantiatorStrategy()));
    }

    /**
     * Returns the value stored under key, or defaultValue when there is none.
     */
    @SuppressWarnings("unchecked")
    public <T> T read(String key, T defaultValue) {
        File file = new File(dir, key + ".pt");
        if (!file.exists()) {
            return defaultValue;
        }
        try (Input input = new Input(new FileInputStream(file))) {
            return (T) kryo.readClassAndObject(input);
        } catch (IOException e) {
            // Read and write failures throw a plain RuntimeException here, where Paper throws its
            // PaperDbException.
            throw new RuntimeException("Can't read " + key, e);
        }
    }

    public <T> Book write(String key, T value) {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new RuntimeException("Can't create " + dir);
        }
        try (Output output = new Output(new FileOutputStream(new File(dir, key + ".pt")))) {
            kryo.writeClassAndObject(output, value);
        } catch (IOException e) {
            throw new RuntimeException("Can't write " + key, e);
        }
        return this;
    }
}
