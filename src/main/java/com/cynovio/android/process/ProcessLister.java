package com.cynovio.android.process;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 프로세스 정보 제공 유틸리티 입니다.
 */
public class ProcessLister {

    /**
     * 프로세스 목록에 대한 통계 정보를 반환합니다.
     * <p>
     * /proc 를 통해 프로세스를 열거합니다.
     *
     * @param context 컨텍스트
     * @return 프로세스 통계 목록
     */
    @Nullable
    public static List<ProcessInfo> getProcessStats(@NonNull Context context) {
        List<ProcessInfo> processInfoList = listProcesses(context);
        // An empty list is reported as null, the same as a failed scan.
        if (null == processInfoList || processInfoList.isEmpty()) {
            return null;
        }

        for (ProcessInfo processInfo : processInfoList) {
            // If a process's stat cannot be read or parsed, its times stay 0 and the loop moves on
            // to the next entry.
            try {
                ProcStat procStat = ProcStat.ofPid(processInfo.getPid());
                processInfo.setUserTime(ticksToMillis(procStat.getUserTime()));
                processInfo.setSystemTime(ticksToMillis(procStat.getSystemTime()));
                processInfo.setStartTime(ticksToMillis(procStat.getStartTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return processInfoList;
    }

    public static long ticksToMillis(long ticks) {
        // Multiplying before dividing keeps sub-second precision. For example, 250 ticks at 100
        // ticks per second gives 250 * 1000 / 100 = 2500 ms.
        return ticks * 1000L / SysConf.getDefaultTicks();
    }

    public static List<ProcessInfo> listProcesses(@NonNull Context context) {
        // proc 디렉터리 스캔
        return scanProcDirectory();
    }

    /**
     * /proc 디렉터리를 스캔하여 프로세스 정보를 반환합니다.
     *
     * @return 프로세스 통계 목록
     */
    @Nullable
    public static List<ProcessInfo> scanProcDirectory() {
        File[] files = (new File("/proc")).listFiles();
        List<ProcessInfo> processList = new ArrayList<>();
        try {
            // If listFiles returns null, the NullPointerException is caught below and the whole
            // scan returns null.
            for (File f : files) {
                if (!f.isDirectory()) {
                    continue;
                }

                try {
                    // Directories with non-numeric names are not processes. Their
                    // NumberFormatException is caught and they are skipped.
                    int pid = Integer.parseInt(f.getName());
                    ProcCmdLine procCmdLine = ProcCmdLine.ofPid(pid);

                    ProcessInfo processInfo = new ProcessInfo(pid);
                    // The name is the trimmed command line, so an empty cmdline gives an empty
                    // name.
                    processInfo.setName(procCmdLine.getCommandLine());
                    processList.add(processInfo);
                } catch (Exception e) {
                    // Continue to following processes
                }
            }

            return processList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 프로세스 정보를 저장합니다.
     */
    public static class ProcessInfo {
        public final int pid;

        public long startTime;
        public long userTime;
        public long systemTime;
        public String name;

        /**
         * 프로세스 정보를 생성합니다.
         *
         * @param pid PID
         */
        public ProcessInfo(int pid) {
            this.pid = pid;
        }

        /**
         * Gets pid.
         *
         * @return 프로세스 PID
         */
        public int getPid() {
            return pid;
        }

        /**
         * Gets start time.
         *
         * @return 시작 시간
         */
        public long getStartTime() {
            return startTime;
        }

        /**
         * Sets start time.
         *
         * @param startTime 시작 시간
         */
        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        /**
         * Gets user time.
         *
         * @return 작업 시간
         */
        public long getUserTime() {
            return userTime;
        }

        /**
         * Sets user time.
         *
         * @param userTime 작업 시간
         */
        public void setUserTime(long userTime) {
            this.userTime = userTime;
        }

        /**
         * Gets system time.
         *
         * @return 시스템 타임
         */
        public long getSystemTime() {
            return systemTime;
        }

        /**
         * Sets system time.
         *
         * @param systemTime 시스템 타임
         */
        public void setSystemTime(long systemTime) {
            this.systemTime = systemTime;
        }

        /**
         * Gets name.
         *
         * @return 프로세스 이름
         */
        public String getName() {
            return name;
        }

        /**
         * Sets name.
         *
         * @param name 프로세스 이름
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
