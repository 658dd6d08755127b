/*
 * Tracks in-flight SDK commands both as empty marker files whose 32-digit names encode request
 * time, command type, command number, process ID and thread ID, and as process-wide counters.
 * createStaticCommand raises the counters, builds a CommandInfo that generates the name from the
 * current time, process and thread, and creates the file unless the command is virtual.
 * destroyStaticCommand lowers the counters and deletes the file, so each created CommandInfo must
 * be destroyed exactly once. CommandInfo can also be rebuilt from an existing name by parsing
 * fixed-width fields. A separate directory keeps one file named after the current process ID.
 */
package com.telsarix.enginesdk;

import android.os.Process;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class SDKCommandManager {

    public static final String COMMAND_REQUEST_TIME_FORMAT = "yyMMddHHmmssSSS";
    /**
     * Virtual commands are counted but get no file. Silent commands are counted in both totals,
     * but hasActiveCommand leaves them out.
     */
    public static class COMMAND_TYPE {
        public static final int DEFAULT = 0;
        public static final int SILENT = 1;
        public static final int VIRTUAL = 2;
    }

    public static final String STRING_FORMAT_COMMAND_TYPE = "%01d";
    public static final String STRING_FORMAT_COMMAND = "%04d";
    public static final String STRING_FORMAT_PROCESS_ID = "%06d";
    public static final String STRING_FORMAT_THREAD_ID = "%06d";

    /**
     * 15 time digits, 1 type digit, 4 command digits, 6 PID digits and 6 TID digits make exactly
     * 32 digits, and matches() requires the whole name to fit.
     */
    public static final Pattern COMMAND_NAME_PATTERN = Pattern.compile(
            "[0-9]{15}[0-9]{1}[0-9]{4}[0-9]{6}[0-9]{6}"
    );

    /**
     * The resulting offsets are 15 for the type, 16 for the command ID, 20 for the PID and 26 for
     * the TID, which runs to the end at 32.
     */
    public static final int INDEX_OF_COMMAND_TYPE = COMMAND_REQUEST_TIME_FORMAT.length();
    public static final int INDEX_OF_COMMAND_ID = INDEX_OF_COMMAND_TYPE + 1;
    public static final int INDEX_OF_PROCESS_ID = INDEX_OF_COMMAND_TYPE + 5;
    public static final int INDEX_OF_THREAD_ID = INDEX_OF_COMMAND_TYPE + 11;

    /**
     * Meant for listing a command directory. Subdirectories are rejected even when their names are
     * all digits; files are accepted only when their names fit the pattern.
     */
    public static final FilenameFilter COMMAND_NAME_FILTER = new FilenameFilter() {
        @Override
        public boolean accept(File file, String name) {
            File target = new File(file.getAbsolutePath() + File.separator + name);
            if (target.isDirectory()) {
                return false;
            } else {
                return COMMAND_NAME_PATTERN.matcher(name).matches();
            }
        }
    };

    /**
     * Shared by all instances and threads; changed only through the synchronized static methods at
     * the end of the class.
     */
    public static int commandsCount = 0;
    public static int silentCommandCount = 0; /** 명령 직전 조회 용도로 사용하는 Command를 체크하기 위함. */

    public static class CommandInfo {

        /**
         * Milliseconds since the epoch, obtained by parsing requestDate in the default time zone.
         */
        public final long requestTime;
        public final String requestDate;
        public final int commandID;
        public final int commandType;
        public final int processID;
        public final int threadID;
        public final String logFile;

        /**
         * Throws FileNotFoundException when the file is missing, and IllegalArgumentException for
         * a directory, a non-matching name or an unparseable time.
         */
        public CommandInfo(File file) throws FileNotFoundException, IllegalArgumentException {
            SimpleDateFormat format = new SimpleDateFormat(
                    COMMAND_REQUEST_TIME_FORMAT, Locale.getDefault());
            if (!file.exists()) {
                throw new FileNotFoundException(
                        file.getAbsolutePath() + " does not exist."
                );
            }
            if (file.isDirectory()) {
                throw new IllegalArgumentException(
                        "Command file cannot be directory."
                );
            }

            String commandID = file.getName();

            if (!COMMAND_NAME_PATTERN.matcher(commandID).matches()) {
                throw new IllegalArgumentException("Invalid Command file name format.");
            }

            // Example: a name of 15 time digits followed by "1", "0042", "012345" and "000678"
            // gives commandType 1 (SILENT), commandID 42, processID 12345 and threadID 678, since
            // Integer.parseInt drops leading zeros.
            requestDate = commandID.substring(0, INDEX_OF_COMMAND_TYPE);
            commandType = Integer.parseInt(commandID.substring(INDEX_OF_COMMAND_TYPE, INDEX_OF_COMMAND_ID));
            this.commandID = Integer.parseInt(commandID.substring(INDEX_OF_COMMAND_ID, INDEX_OF_PROCESS_ID));
            processID = Integer.parseInt(commandID.substring(INDEX_OF_PROCESS_ID, INDEX_OF_THREAD_ID));
            threadID = Integer.parseInt(commandID.substring(INDEX_OF_THREAD_ID));
            try {
                Date date = format.parse(requestDate);
                requestTime = date.getTime();
            } catch (ParseException e) {
                throw new IllegalArgumentException("Invalid Command file time format.");
            }
            logFile = file.getAbsolutePath();
        }

        /**
         * Parses the same fields as the file constructor, but from a bare name, with no existence
         * check and with logFile left null.
         */
        public CommandInfo(String commandID) throws IllegalArgumentException {
            SimpleDateFormat format = new SimpleDateFormat(
                    COMMAND_REQUEST_TIME_FORMAT, Locale.getDefault());
            if (!COMMAND_NAME_PATTERN.matcher(commandID).matches()) {
                throw new IllegalArgumentException("Invalid Command file name format.");
            }
            requestDate = commandID.substring(0, INDEX_OF_COMMAND_TYPE);
            commandType = Integer.parseInt(commandID.substring(INDEX_OF_COMMAND_TYPE, INDEX_OF_COMMAND_ID));
            this.commandID = Integer.parseInt(commandID.substring(INDEX_OF_COMMAND_ID, INDEX_OF_PROCESS_ID));
            processID = Integer.parseInt(commandID.substring(INDEX_OF_PROCESS_ID, INDEX_OF_THREAD_ID));
            threadID = Integer.parseInt(commandID.substring(INDEX_OF_THREAD_ID));
            try {
                Date date = format.parse(requestDate);
                requestTime = date.getTime();
            } catch (ParseException e) {
                throw new IllegalArgumentException("Invalid Command file time format.");
            }
            logFile = null;
        }

        public CommandInfo(int commandID, String commandPath, int commandType) {
            SimpleDateFormat format = new SimpleDateFormat(
                    COMMAND_REQUEST_TIME_FORMAT, Locale.getDefault());
            this.commandType = commandType;
            this.commandID = commandID;
            // requestDate is formatted and then parsed back, so requestTime is the millisecond
            // value encoded in the name, matching what the parsing constructors derive.
            requestDate = format.format(new Date());
            threadID = Process.myTid();
            processID = Process.myPid();
            try {
                Date date = format.parse(requestDate);
                requestTime = date.getTime();
            } catch (ParseException e) {
                throw new IllegalArgumentException("Invalid Command file name format.");
            }
            // Builds commandPath/<time><type><command><pid><tid>. Example: type 0, command 5, PID
            // 1234 and TID 1240 append "0", "0005", "001234" and "001240" after the time.
            StringBuilder builder = new StringBuilder()
                    .append(commandPath).append(File.separator)
                    .append(requestDate)
                    .append(String.format(Locale.US, STRING_FORMAT_COMMAND_TYPE, commandType))
                    .append(String.format(Locale.US, STRING_FORMAT_COMMAND, commandID))
                    .append(String.format(Locale.US, STRING_FORMAT_PROCESS_ID, processID))
                    .append(String.format(Locale.US, STRING_FORMAT_THREAD_ID, threadID));
            logFile = builder.toString();
        }
    }

    public String commandPath;

    public SDKCommandManager(SDKContext sdkContext) {
        // Requires a non-empty command history path from the context; otherwise an
        // IllegalArgumentException is thrown.
        commandPath = sdkContext.getCommandHistoryPath();
        if (SDKUtils.isEmptyString(commandPath)) {
            throw new IllegalArgumentException("Commnad history path cannot be null or emtpy.");
        }
    }

    /**
     * Returns null instead of throwing on any failure, including a missing file or a malformed
     * name.
     */
    public static CommandInfo getCommandInfo(File file) {
        CommandInfo commandInfo;
        try {
            commandInfo = new CommandInfo(file);
        } catch (Throwable t) {
            t.printStackTrace();
            commandInfo = null;
        }
        return commandInfo;
    }

    public static CommandInfo getCommandInfo(String commandName) {
        CommandInfo commandInfo;
        try {
            commandInfo = new CommandInfo(commandName);
        } catch (Throwable t) {
            t.printStackTrace();
            commandInfo = null;
        }
        return commandInfo;
    }

    public CommandInfo createCommand(int commandID) {
        return createStaticCommand(commandID, commandPath);
    }

    public CommandInfo createCommand(int commandID, int commandType) {
        return createStaticCommand(commandID, commandPath, commandType);
    }

    public boolean destroyCommand(CommandInfo commandInfo) {
        return destroyStaticCommand(commandInfo);
    }

    public static CommandInfo createStaticCommand(int commandID, String commandPath) {
        return createStaticCommand(commandID, commandPath, COMMAND_TYPE.DEFAULT);
    }


    public static CommandInfo createStaticSilentCommand(int commandID, String commandPath) {
        return createStaticCommand(commandID, commandPath, COMMAND_TYPE.SILENT);
    }

    /**
     * Create Command and its command file. <br>
     * Virtual commands get no file. <br>
     * format {path / yyMMddHHmmssSSS commandType commandID processID threadID}
     */
    @SymIndex.STIndex(index = 125)
    public static CommandInfo createStaticCommand(int commandID, String commandPath, int commandType) {
        // The count is raised before the file exists; the catch below undoes it, so the counters
        // only include commands that are actually returned.
        increaseReferenceCount(commandType);

        CommandInfo threadCommand = new CommandInfo(commandID, commandPath, commandType);
        // Virtual commands return here without touching the filesystem.
        if (commandType == COMMAND_TYPE.VIRTUAL) {
            return threadCommand;
        }

        try {
            File physicalCommand = new File(threadCommand.logFile);
            File physicalCommandDir = physicalCommand.getParentFile();
            // A regular file sitting where the directory belongs is deleted first; if it cannot be
            // deleted, creation fails.
            if (physicalCommandDir.isFile() && !physicalCommandDir.delete()) {
                throw new IOException(physicalCommandDir + " is not a directory and cannot delete.");
            }
            if (!physicalCommandDir.exists()) {
                // Success is confirmed by the isDirectory test below rather than by mkdirs' return
                // value, which is also false when another thread created the directory first.
                physicalCommandDir.mkdirs();
            }
            if (!physicalCommandDir.isDirectory()) {
                throw new IOException(physicalCommandDir + " cannot be created.");
            }
            // A false return, meaning a same-named file already exists, still hands back the
            // CommandInfo.
            physicalCommand.createNewFile();
        } catch (Throwable t) {
            decreaseReferenceCount(commandType);
            t.printStackTrace();
            // On failure the caller gets null and must not pass anything to destroyStaticCommand
            // for it, since the count has already been lowered here.
            threadCommand = null;
        }

        return threadCommand;
    }

    @SymIndex.STIndex(index = 126)
    public static boolean destroyStaticCommand(CommandInfo commandInfo) {
        if (commandInfo == null) {
            return false;
        }
        // The counters drop on every call, even when the file turns out to be missing and false is
        // returned, so each CommandInfo must be destroyed only once.
        decreaseReferenceCount(commandInfo.commandType);
        if (COMMAND_TYPE.VIRTUAL == commandInfo.commandType) {
            return true;
        }
        File commandFile = new File(commandInfo.logFile);
        if (!commandFile.exists()) {
            return false;
        }
        return commandFile.delete();
    }

    /**
     * Returns the name of the first entry in the directory, which createPidFile leaves as the only
     * file and names with a PID. listFiles order is unspecified, so with more entries the choice
     * is arbitrary. Returns null when the directory is missing, empty or unlistable, or on any
     * error.
     */
    public static String getPrevPid(String previousDocumentPath) {
        try {
            File previousDocumentFile = new File(previousDocumentPath);
            if (!previousDocumentFile.exists()) {
                return null;
            }
            File[] previousDocumentList = previousDocumentFile.listFiles();
            if (previousDocumentList == null) {
                return null;
            }
            if (previousDocumentList.length > 0) {
                return previousDocumentList[0].getName();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * Creates the directory when it is missing, otherwise deletes its entries, then creates an
     * empty file named with the current process ID, e.g. "<dir>/12345". Returns false if the
     * directory cannot be made, if the file already exists, or on any error.
     */
    public static boolean createPidFile(String previousDocumentPath) {
        try {
            File previousDocumentDirectoryFile = new File(previousDocumentPath);
            if (!previousDocumentDirectoryFile.exists()) {
                if(!previousDocumentDirectoryFile.mkdirs()) {
                    return false;
                }
            } else {
                File[] previousDocumentFiles = previousDocumentDirectoryFile.listFiles();
                if (previousDocumentFiles != null) {
                    for (File previousDocumentFile : previousDocumentFiles) {
                        previousDocumentFile.delete();
                    }
                }
            }
            File currentDocumentFile = new File(
                    previousDocumentPath
                    + File.separator
                    + String.valueOf(Process.myPid()));
            return currentDocumentFile.createNewFile();
        } catch (Throwable t) {
            t.printStackTrace();
            return false;
        }
    }

    public synchronized static int getCommandsCount() {
        return commandsCount;
    }

    public synchronized static boolean hasActiveCommand() {
        // Silent commands are excluded: 3 open commands of which 2 are silent give 3 − 2 = 1 > 0,
        // so true; only silent ones give 0, so false.
        return (commandsCount - silentCommandCount) > 0;
    }

    /**
     * Synchronized on the class so that both counters change together with respect to the other
     * counter methods.
     */
    public synchronized static void increaseReferenceCount(int commandType) {
        commandsCount++;
        if (commandType == COMMAND_TYPE.SILENT) {
            silentCommandCount++;
        }
    }

    public synchronized static void decreaseReferenceCount(int commandType) {
        commandsCount--;
        if (commandType == COMMAND_TYPE.SILENT) {
            silentCommandCount--;
        }
    }
}
