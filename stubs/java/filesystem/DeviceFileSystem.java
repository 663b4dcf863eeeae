// Stand-in for the device's file system under libcore's Os, where Robolectric's OS layer fails two
// calls that a device serves: rename moves the file, and a directory opens as a descriptor that
// syncs and closes (the family transition blob bridge syncs its directory after a rename). Every
// other call goes to the OS layer underneath. AppHarness installs it before the program starts.
package filesystem;

import android.system.ErrnoException;
import android.system.OsConstants;

import libcore.io.ForwardingOs;
import libcore.io.Libcore;
import libcore.io.Os;

import java.io.File;
import java.io.FileDescriptor;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class DeviceFileSystem extends ForwardingOs {
    /** The descriptors handed out for open directories, until they are closed. */
    private final Set<FileDescriptor> directories = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    private DeviceFileSystem(Os os) {
        super(os);
    }

    /** Puts the stand-in in front of the OS layer in use, unless it is there already. */
    public static void install() {
        Os os = Libcore.getOs();
        if (!(os instanceof DeviceFileSystem)) {
            Libcore.compareAndSetOs(os, new DeviceFileSystem(os));
        }
    }

    @Override
    public FileDescriptor open(String path, int flags, int mode) throws ErrnoException {
        if (!new File(path).isDirectory()) {
            return super.open(path, flags, mode);
        }
        FileDescriptor directory = new FileDescriptor();
        directories.add(directory);
        return directory;
    }

    @Override
    public void rename(String oldPath, String newPath) throws ErrnoException {
        if (!new File(oldPath).renameTo(new File(newPath))) {
            throw new ErrnoException("rename", OsConstants.EIO);
        }
    }

    @Override
    public void fsync(FileDescriptor fd) throws ErrnoException {
        if (!directories.contains(fd)) {
            super.fsync(fd);
        }
    }

    @Override
    public void close(FileDescriptor fd) throws ErrnoException {
        if (!directories.remove(fd)) {
            super.close(fd);
        }
    }
}
