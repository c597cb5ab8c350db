/*
 * Provides static java.io helpers: walking directory trees, creating files together with their
 * parent directories, opening readers and writers in default, Latin-1 or UTF-8 encoding, and
 * reading whole files as lines or as text. The write openers go through CreateFile, which empties
 * any existing file, while Append creates the file only when it is missing. The open methods log
 * their failures through Debugger and return null, and Delete moves files into the recycler folder
 * instead of removing them.
 */
package com.ralvono.util;

import com.ralvono.voice.Debugger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Stack;
import java.util.Vector;

public class FileUtils {

    public static boolean Exists;

    public static Vector<File> AllFiles(String inFolder, boolean recursive) {
        Vector<File> all = new Vector<File>();
        // Non-recursive mode lists only the plain files directly inside inFolder; a path that is
        // not a directory yields an empty vector.
        if (recursive == false) {
            File d = new File(inFolder);
            if (d.isDirectory())
                for (File dd : d.listFiles())
                    if (dd.isDirectory() == false)
                        all.add(dd);
        } else {
            for (File d : AllDirs(inFolder))
                for (File dd : d.listFiles())
                    if (dd.isDirectory() == false)
                        all.add(dd);

        }

        return all;
    }



    public static Vector<File> AllDirs(String inFolder) {
        Vector<File> all = new Vector<File>();
        // The walk is depth-first using a stack; a null or empty folder starts from every
        // filesystem root.
        Stack<File> q = new Stack<File>();
        if (inFolder != null && !inFolder.equals("")) {
            File d = new File(inFolder);

            q.push(d);
        } else {
            for (File s : File.listRoots())
                q.push(s);
        }

        while (q.size() > 0) {
            File d = q.pop();

            if (d.exists()) {
                try {
                    // Only subdirectories are collected, and any exception while listing, such as
                    // on an unreadable directory, is swallowed so the walk continues.
                    for (File di : d.listFiles()) {
                        if (di.isDirectory() == true) {
                            q.push(di);
                            all.add(di);
                        }
                    }
                } catch (Exception e) {}
            }
        }
        return all;
    }

    public static String recycler = "c:/recycler/";
    public static PrintStream OpenWriteLatin(String s) {
        PrintStream ps =null;
        try {
            CreateFile(s);
            // Opening with false truncates the file, and the true argument makes the PrintStream
            // flush automatically.
            ps = new PrintStream(new FileOutputStream(s, false), true, "ISO-8859-1");
        } catch (IOException ioex) {
            Debugger.error(ioex);
        }
        return ps;
    }

    public static PrintStream OpenWriteUTF8(String s) {
        PrintStream ps =null;
        try {
            CreateFile(s);
            ps = new PrintStream(new FileOutputStream(s, false), true, "UTF-8");
        } catch (IOException ioex) {
            Debugger.error(ioex);
        }
        return ps;
    }
    public static void Delete(String path) {
        try {
            Delete(new File(path));
            // When the file is still present after the first attempt, a second Delete is tried.
            if (Exists(path))
                Delete(new File(path));
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    /**
     * Moves the file into the recycler folder under its own name. delete() is used only when
     * renaming fails or throws.
     */
    public static void Delete(File d) {
        try {
            // The file keeps its own name inside the recycler, and if the rename fails it is
            // deleted outright.
            String n = recycler + d.getName();
            File nf = new File(n);
            if (!d.renameTo(nf))
                d.delete();
        } catch (Exception e) {
            try {
                d.delete();
            } catch (Exception ee) {
                Debugger.error(ee);
            }
        }
    }

    public static void Move(String from, String to) {
        File ff = new File(from);
        File tf = new File(to);
        ff.renameTo(tf);
    }

    public static void Copy(String from, String to, boolean overwrite) throws IOException {
        File inputFile = new File(from);
        File outputFile = new File(to);
        // FileReader and FileWriter use the platform default encoding, and characters are copied
        // one at a time.
        FileReader in = new FileReader(inputFile);
        FileWriter out = new FileWriter(outputFile);
        int c;
        while ((c = in.read()) != -1)
            out.write(c);
        in.close();
        out.close();
    }

    public static boolean Exists(String p) {
        return new File(p).exists();
    }


    public static String Format(String path, Object[] args) {
        return path;
    }



    public static void Append(String file, String text) {
        PrintStream out;
        out = Append(file);
        out.print(text+"\n");
        out.flush();
        out.close();
    }


    public static PrintStream OpenWrite(String s) {
        PrintStream ps = null;
        try {
            CreateFile(s);
            ps = new PrintStream(new FileOutputStream(s, false), true, "UTF-8");
        } catch (IOException ioex) {
            Debugger.error(ioex);
        }
        return ps;
    }

    public static void CreateFile(String file) {
        try {
            CreateFile(file, true);
        } catch (FileExistsException fileExistsExeption) {
            Debugger.error(fileExistsExeption);
        } catch (IOException e) {
            Debugger.error(e);
            Debugger.error("debug creating " + file);
        }

    }

    @SuppressWarnings("serial")
    private static class FileExistsException extends Exception {}

    public static void CreateFile(String s, boolean deleteIfExists) throws FileExistsException, IOException {
        // Existing files are either recreated empty or rejected with FileExistsException. For a
        // new path the backslashes are made forward slashes and the parent is created first, so
        // "data/logs/a.txt" first creates "data/logs", while a slash at index 0 skips parent
        // creation.
        if (exists(s)) {
            if (deleteIfExists == false) throw new FileExistsException();
            new File(s).delete();
            new File(s).createNewFile();
        } else {
            String ps = s;
            String parentDirectory;
            ps = ps.replace("\\", "/");
            int i = ps.lastIndexOf("/");
            if (i > 0) {
                parentDirectory = ps.substring(0, i);
                CreateDir(parentDirectory);
            }
            new File(ps).createNewFile();
        }
    }



    public static boolean exists(String s) {
        if (new File(s).exists()) {
            return true;
        }
        return false;
    }


    public static BufferedReader OpenRead(String s) {
        BufferedReader input = null;
        try {
            // Before opening, doubled slashes are collapsed and surrounding spaces are trimmed,
            // and each open is logged.
            s = s.replace("//", "/").trim();
            Debugger.error("Opening " + s);
            // The stream is read in the platform default encoding, unlike the Latin and UTF8
            // variants.
            input = new BufferedReader(new InputStreamReader(new FileInputStream(s)));

        } catch (Exception e) {
            Debugger.error(e);
        }
        return input;
    }



    public static BufferedReader OpenReadLatin(String s) {
        BufferedReader input = null;
        try {
            s = s.replace("//", "/").trim();
            Debugger.error("Opening " + s);
            input = new BufferedReader(new InputStreamReader(new FileInputStream(
                    s), "ISO-8859-1"));

        } catch (Exception e) {
            Debugger.error(e);
        }
        return input;
    }

    public static BufferedReader OpenReadUTF8(String s) {
        BufferedReader input = null;
        try {
            s = s.replace("//", "/").trim();
            Debugger.error("Opening " + s);
            input = new BufferedReader(new InputStreamReader(new FileInputStream(
                    s), "UTF-8"));

        } catch (Exception e) {
            Debugger.error(e);
        }
        return input;
    }


    public static PrintStream Append(String s) {
        PrintStream ps = null;
        FileOutputStream f = null;
        try {
            try {
                // The file and its parent directories are created only when missing, and the
                // expected FileExistsException leaves the content in place.
                CreateFile(s, false);
            } catch (FileExistsException e) {
                // ok
            }
            // Opening with true positions writes at the end of the file.
            f = new FileOutputStream(s, true);
            ps = new PrintStream(f, true, "UTF-8");

        } catch (IOException ioex) {
            Debugger.error(ioex);
        }
        return ps;
    }

    public static void MkDir(String path) {
        CreateDir(path);
    }

    public static void CreateDir(String path) {
        String dir = path.replace("\\", "/");
        File dirfile = new File(dir);
        // mkdirs creates any missing parents, and only a result that is not an existing directory
        // is logged.
        dirfile.mkdirs();
        if (dirfile.exists() == true && dirfile.isDirectory())
            return;
        Debugger.error("debug creating Dir " + dir);
    }

    public static void DeleteFile(String file) {
        try {
            File f = new File(file);
            if (f.exists())
                f.delete();
        } catch (Exception e) {
            Debugger.error(e);
        }
    }

    public static Vector<String> Lines(String file) {
        String l;
        Vector<String> lines = new Vector<String>();
        BufferedReader input;
        try {
            input = OpenRead(file);
            // A file that cannot be opened gives an empty vector instead of null, and each line
            // read is trimmed.
            if (input == null)
                return lines;
            while (input.ready()) {
                l = input.readLine().trim();
                lines.add(l);
            }
            input.close();
        } catch (IOException e) {
            Debugger.error(e);
        }
        return lines;
    }

    public static void Save(Vector v, String file) {
        // Each element is written on its own line through toString, replacing whatever the file
        // held.
        PrintStream ps = OpenWrite(file);
        for (Object o : v)
        {
            ps.println(o);
        }
        ps.flush();
        ps.close();
    }

    public static Vector<String> OpenLines(String outFile) {
        return Lines(outFile);
    }

    public static String OpenText(InputStream open) throws IOException {
        String l="";
        BufferedReader input = new BufferedReader(new InputStreamReader(open));
        // Lines are joined with no separator, so "a\nb" comes back as "ab".
        while (input.ready())
            l += input.readLine();
        input.close();
        return l;

    }

    public static String OpenText(String outFile) throws IOException {
        String l="";
        BufferedReader input = OpenRead(outFile);
        while (input.ready())
            l += input.readLine();
        input.close();
        return l;
    }

    public static void WriteText(String s, String txt) {
        // The file's content is replaced by txt followed by a line break.
        PrintStream ps = OpenWrite(s);
        ps.println(txt);
        ps.close();
    }
}
