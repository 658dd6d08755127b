/*
 * Keeps a map of per-package policies, first filled from signed, encrypted .json files in the
 * working policy directory and then refreshed from a server. A refresh fetches the remote
 * .json.md5 text and compares it with the MD5 of the local file. Only on a mismatch does it
 * download to a .json.tmp file, verify, decrypt and parse it, store it in the map and rename it
 * over the local .json. Failures fall back to the stored policy or a default one. The app's own
 * policy is prefetched by prepare() and collected once by getPolicy(), while other requesters use
 * the callback form, which orders requests per requester through latches.
 */
package com.telsarix.enginesdk;

import android.content.Context;

import com.telsarix.digest.SEED;
import com.telsarix.enginesdk.atsc.ATSCPolicy;
import com.telsarix.enginesdk.atsc.PolicyCallback;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * Loads ATSC policies from the local policy directory, downloads newer ones from the server
 * and provides the policy of a given target package.
 */
public class ATSCPolicyManager {
    public static final String TAG = "ATSCPolicyManager";

    /**
     * Timeout for policy requests and for waiting on a previous request.
     */
    public static final int REQUEST_TIMEOUT_MILLISECONDS = 2000;

    /**
     * Name of the local policy directory.
     */
    public static final String POLICY_DIR = "policy";

    /**
     * Key bytes passed to the CBC decryption in decrypt(); files encrypted under other bytes fail
     * to parse and are skipped or replaced by the substitute policy.
     */
    public final byte SK[] = {0x50, 0x4c, 0x41, 0x43, 0x45, 0x48, 0x4f, 0x4c, 0x44, 0x45, 0x52, 0x5f, 0x4b, 0x45, 0x59, 0x0 };

    /**
     * Initialisation vector passed together with SK to cbcDecrypt.
     */
    public final byte SIV[] = {1, 2, 3, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Pending lookup of the app's own policy, set by prepare() and cleared by getPolicy() after
     * one read, so each prepare serves a single getPolicy call.
     */
    public FutureTask<ATSCPolicy> mPolicyTaskForInApp= null;

    /**
     * A HashMap to contains the set of ATSCPolicy object. Key : package name.
     */
    public final HashMap<String, ATSCPolicy> policyMap;

    /**
     * Checks file signatures and reports where the signature starts, which decrypt() uses as the
     * length of the encrypted content.
     */
    public final SDKVerify verifier;

    public final SEED decryptor;

    // self application variables
    public final String packageName;

    public final String policyPath;

    /**
     * Every local .json and .json.tmp file is read from or written directly into this directory.
     */
    public final String policyDirectory;

    /**
     * Latest PrePendingTask per raw requester string; a new request replaces the entry and then
     * waits on the latch of the one it replaced.
     */
    public final Map<String, PrePendingTask> policyTaskPoll;

    /**
     * Volatile so the double-checked locking in initialize() publishes a fully constructed manager
     * to other threads.
     */
    public static volatile ATSCPolicyManager INSTANCE = null;

    /**
     * Creates the singleton once; later calls with other contexts are ignored until destroy()
     * clears INSTANCE.
     */
    public static void initialize(Context context) throws IOException {
        if(INSTANCE == null) {
            synchronized (ATSCPolicyManager.class) {
                if(INSTANCE == null)
                    INSTANCE = new ATSCPolicyManager(context);
            }
        }
    }

    /**
     * Returns null before initialize() or after destroy().
     */
    public static ATSCPolicyManager getInstance() {
        return INSTANCE;
    }

    /**
     * Empties both maps and drops the singleton, so the next initialize() builds a new manager and
     * reloads the files from disk.
     */
    public void destroy() {
        synchronized (ATSCPolicy.class) {
            policyMap.clear();
            policyTaskPoll.clear();
            INSTANCE = null;
        }
    }
    /**
     * Create ATSCPolicyManager of given context and load the local policies.
     *
     * @param context the context of target application.
     * @throws IOException IO Exception
     */
    public ATSCPolicyManager(final Context context) throws IOException {
        this.policyMap = new HashMap<>();

        this.verifier = new SDKVerify();
        this.decryptor = new SEED();

        this.packageName = context.getPackageName();
        // No separator is inserted, so the result is the working directory string followed
        // directly by "policy".
        this.policyDirectory = SDKContext.getWorkingDirectory(context) + POLICY_DIR;
        this.policyPath = policyDirectory + File.separator + packageName;

        this.policyTaskPoll = new HashMap<>();
        // Runs inside the constructor, so a directory that cannot be created makes initialize()
        // throw IOException.
        loadPolicyMap();  // check local policy
    }

    /**
     * Parse AtscPolicy from policy directory
     * Put policy element to policy map
     *
     * @throws IOException internal I/O error.
     */
    private synchronized void loadPolicyMap() throws IOException {
        // Rejects a path containing a parent-directory segment before any file is touched.
        if (policyDirectory.contains("../"))
            throw new InvalidParameterException("Invalid policy directory path");
        File policyDir = new File(policyDirectory);
        // mkdir creates only the last level, so the working directory itself has to exist already.
        if(!policyDir.exists()) {
            if(!policyDir.mkdir()) {
                throw new IOException("cannot make dir " + policyDirectory);
            }
        }

        File[] files = policyDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if (name == null)
                    return false;
                return name.endsWith(".json");
            }
        });

        // listFiles gives null when the directory cannot be listed; that case and an empty listing
        // only log.
        if(files == null || files.length == 0) {
            SDKLogger.normalLog(TAG, "no policy file to parse");
        } else {
            // create policy from local and put them to policy map
            for(File file : files) {
                String filePath = file.getAbsolutePath();
                // Files that fail signature verification are skipped silently and never enter the
                // map.
                if(verifier.verifyFiles(new String[]{filePath})) {
                    JSONObject policyObject;
                    try {
                        byte[] decryptContent = decrypt(filePath);
                        policyObject = new JSONObject(new String(decryptContent));
                        String file_name = file.getName();
                        // The key is the file name without ".json", e.g. com.example.app.json
                        // gives com.example.app.
                        String packageName = file_name.substring(0, file_name.length() - ".json".length());
                        updatePolicyMap(packageName, ATSCPolicy.newPolicy(packageName, policyObject));
                    } catch(Exception e) {
                        SDKLogger.normalLog(TAG, "fail to parse atsc json file : " + filePath);
                    }
                }
            }
        }
    }

    /**
     * Starts the app's own lookup on a new single-thread executor; a second call before
     * getPolicy() consumes the task does nothing.
     */
    public synchronized void prepare() {
        if(mPolicyTaskForInApp != null)
            return;
        mPolicyTaskForInApp = (FutureTask<ATSCPolicy>)Executors.newSingleThreadExecutor().
                submit(new Callable<ATSCPolicy>() {
                    @Override
                    public ATSCPolicy call() {
                        return getPolicyImpl(packageName);
                    }
                });
    }

    public synchronized ATSCPolicy getPolicy()
    {
        // Without a prior prepare() no network request is made; the stored or default policy is
        // returned.
        if (null == mPolicyTaskForInApp)
            return substitutePolicy(packageName);

        try {
            // Because this method is synchronized, other synchronized calls on the manager block
            // for up to these 2000 ms.
            return mPolicyTaskForInApp.get(REQUEST_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            SDKLogger.normalLog(TAG,
                    "fail to policy task. return existing policy or default policy: " + e.toString());
            return substitutePolicy(packageName);
        }  finally {
            // Cleared on every outcome, so a timed-out lookup is abandoned and the next
            // getPolicy() without prepare() takes the substitute path.
            mPolicyTaskForInApp = null;
        }
    }
    /**
     * Runs a lookup for another requester through PendingTaskThread and reports a result code and
     * policy to the callback; the int returned is whatever PendingTaskThread.execute returns.
     */
    public synchronized int getPolicy(final String requester, final PolicyCallback callback,
                                      final SDKCommandManager sdkCommandManager, final boolean isRootChecker) {

        if(requester == null)
            throw new IllegalArgumentException("Invalid argument : requestor is null");
        // Get target by eliminating port number and replacing / with _ in the package name.
        final String target = requester.replaceFirst(":\\d+", "").replace("/", "_");
        if(callback == null)
            throw new IllegalArgumentException("Invalid argument : callback is null");
        // The target used for the lookup is normalised, e.g. requester "com.app:8080/sub" becomes
        // "com.app_sub", while policyTaskPoll is keyed by the raw requester.
        return new PendingTaskThread().execute(null, new PendingTaskThread.TaskRunnable() {
            @Override
            public int execute() {
                int ret = -1;
                final SDKCommandManager.CommandInfo commandInfo;
                // Command 52 is created for root checking and 47 otherwise; the same numbers are
                // used when reporting errors in the finally block.
                if(isRootChecker)
                    commandInfo = sdkCommandManager.createCommand(52);
                else
                    commandInfo = sdkCommandManager.createCommand(47);
                final PrePendingTask pendingTask = new PrePendingTaskImpl();
                try {
                    // get previous job
                    PrePendingTask prev = policyTaskPoll.get(requester);
                    policyTaskPoll.put(requester, pendingTask); // overwrite
                    // wait
                    if(prev != null) {
                        // Waits up to 2000 ms for the previous request from the same requester to
                        // count down its latch, so requests per requester run roughly in arrival
                        // order.
                        CountDownLatch lock = prev.getLock();
                        if(lock.getCount() != 0) {
                            if(lock.await(REQUEST_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS) == false) {
                                callback.done(ret, substitutePolicy(target));
                            }
                        }
                    }

                    // Run the policy lookup on a separate thread with a timeout
                    final ATSCPolicy policy = ((FutureTask<ATSCPolicy>)Executors.newSingleThreadExecutor().
                            submit(new Callable<ATSCPolicy>() {
                                @Override
                                public ATSCPolicy call() {
                                    return getPolicyImpl(target);
                                }
                            })).get(REQUEST_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS);

                    // Success but no policy
                    if(policy == null) {
                        ret = -18;
                        callback.done(ret, null);
                    }
                    else {
                        ret = 0;
                        callback.done(ret, policy);
                    }

                } catch (ExecutionException | InterruptedException e) {
                    // -11 covers an interrupted wait or an exception escaping the lookup; the
                    // callback still receives the substitute policy.
                    ret = -11;
                    callback.done(ret, substitutePolicy(target));
                } catch (TimeoutException e) {
                    // -4 means the lookup took over 2000 ms; the background task is not cancelled
                    // and may still update the map and the local file afterwards.
                    ret = -4;
                    callback.done(ret, substitutePolicy(target));
                } finally {
                    // Codes 0 and -18 are not reported; any other code is sent with the command
                    // number created above.
                    if (0 != ret && -18 != ret) {
                        if(isRootChecker)
                            AHLOHAClient.sendError(2, 52, ret);
                        else
                            AHLOHAClient.sendError(1, 47, ret);
                    }
                    // Releases a later request from this requester waiting on this latch; it runs
                    // even when an exception was caught.
                    pendingTask.getLock().countDown(); // unlock
                    SDKCommandManager.destroyStaticCommand(commandInfo);
                }
                return ret;
            }

            @Override
            public void done(int ret) {
                SDKLogger.normalLog(TAG, "getPolicy: done: ret: " + ret);
            }
        }, null);
    }

    /**
     * Returns null when the server has no hash (404) or fileDown reports -18. Returns the
     * substitute policy when the hashes match or any step throws. Otherwise returns the freshly
     * downloaded policy, which is also stored in the map and on disk.
     */
    private ATSCPolicy getPolicyImpl(String target)
    {
        String filePath = null;
        try {
            /* - Get latest policy hash from server */
            String latestPolicyHash = downloadPolicyHash(target);
            // Null here comes only from a 404 on the hash address and is passed through, giving
            // result -18 in the callback form.
            if (latestPolicyHash == null)
                return null;

            /*
             * - Compare latest hash string with current local policy file's hash string
             * - If both hash values are same, return existing policy
             */
            String localFileHashValue = localPolicyHash(target);
            // Compared ignoring case so hex digits in either case match.
            if (localFileHashValue != null && latestPolicyHash.equalsIgnoreCase(localFileHashValue)) {
                SDKLogger.normalLog(TAG, "already has the latest policy for " + target);
                return substitutePolicy(target);
            }

            /* Do download / update task */
            // make download address and download to local policy file (.json.tmp form)
            filePath = downloadPolicy(target);
            // Null means fileDown reported -18, passed on like a missing hash.
            if(filePath == null)
                return null;

            // verify downloaded updated file
            if(verifier.verifyFiles(new String[]{filePath}) == false)
                throw new SDKVerify.IntegrityException("fail to verify " + filePath);

            byte[] decryptContent = decrypt(filePath);
            JSONObject object = new JSONObject(new String(decryptContent));

            // The map is updated before the rename, so if the rename fails the catch deletes the
            // .tmp file and substitutePolicy still returns this new policy from the map.
            ATSCPolicy policy = ATSCPolicy.newPolicy(target, object);
            updatePolicyMap(target, policy);

            // rename local policy file (remove .tmp form)
            String orig = filePath.substring(0, filePath.length() - ".tmp".length());
            if (orig.contains("../"))
                throw new InvalidParameterException("Invalid local policy path: " + orig);
            File origFile = new File(orig);
            // Removes the old .json so the .tmp file can take its name.
            origFile.delete();
            if(!new File(filePath).renameTo(origFile)) {
                throw new IOException("fail to rename to policy file " + filePath);
            }
            SDKLogger.normalLog(TAG, "succeed to download latest atsc policy ");
            return policy;
        } catch(Exception e) {
            // filePath is set only after a successful download, so this deletes a leftover .tmp
            // file after a verify, decrypt, parse or rename failure.
            if(filePath != null) {
                File deleteFile = new File(filePath);
                deleteFile.delete();
            }
            SDKLogger.normalLog(TAG, e.getMessage() + ", use previous policy or default policy");
            return substitutePolicy(target);
        }
    }

    /**
     * Returns the body of the .md5 address as text, or null on HTTP 404; other failures are thrown
     * and turned into the substitute policy by getPolicyImpl.
     */
    private String downloadPolicyHash(String target) throws IOException {
        HttpsURLConnection connection = null;
        String policyHashValue;

        try {
            String address = policyHashAddress(target);
            if(address == null) {
                throw new MalformedURLException("fail to get atsc policy hash url");
            }

            URL url = new URL(address);
            // The cast requires the address to yield an HTTPS connection.
            connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setUseCaches(false);
            connection.setConnectTimeout(REQUEST_TIMEOUT_MILLISECONDS);
            connection.setReadTimeout(REQUEST_TIMEOUT_MILLISECONDS);
            // The body is read before the response code is checked, so a non-200 reply is rejected
            // only after reading.
            policyHashValue = SDKUtils.readStream(connection);

            int responseCode = connection.getResponseCode();
            if (responseCode != 200) {
                throw new ConnectException("fail to download policy hash for " + target + ", http response(" + responseCode + ")");
            }
        } catch (MalformedURLException | SocketTimeoutException e) {
            SDKLogger.normalLog(TAG, "fail to download policy: " + e.toString());
            throw e;
        } catch (IOException e) {
            if (connection != null) {
                // The response code of the failed connection separates a missing hash (404), which
                // yields null, from other I/O errors, which are rethrown.
                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                    SDKLogger.normalLog(TAG, "fail to download policyhash, http response: " + responseCode);
                    return null;
                }
            }
            SDKLogger.normalLog(TAG, "fail to download policy: " + e.toString());
            throw e;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return policyHashValue;
    }

    /**
     * Builds base address + target + ".json"; no separator is added between base and target.
     */
    private String policyAddress(String target)
    {
        MMSVManager man = MMSVManager.getInstance();
        if(man == null)
            throw new IllegalStateException("MMSVManager is not initialized");
        if(man.getAtscPolicyAddress() == null) {
            SDKLogger.normalLog(TAG, "fail to get atsc address");
            return null;
        }
        return man.getAtscPolicyAddress() + target + ".json";
    }

    /**
     * Same as policyAddress with ".md5" appended, e.g. base B and target com.app give B followed
     * by com.app.json.md5.
     */
    private String policyHashAddress(String target)
    {
        MMSVManager man = MMSVManager.getInstance();
        if(man == null)
            throw new IllegalStateException("MMSVManager is not initialized");
        if(man.getAtscPolicyAddress() == null) {
            SDKLogger.normalLog(TAG, "fail to get atsc address");
            return null;
        }
        return man.getAtscPolicyAddress() + target + ".json" +".md5";
    }

    /**
     * Downloads into target.json.tmp and returns that path when fileDown gives 0, null when it
     * gives -18, and throws for any other result.
     */
    private String downloadPolicy(String target) throws IOException {
        HttpsURLConnection connection = null;
        try {
            String address = policyAddress(target);
            if (address == null) {
                throw new MalformedURLException("fail to get atsc policy url");
            }

            URL url = new URL(address);
            connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setUseCaches(false);
            connection.setConnectTimeout(REQUEST_TIMEOUT_MILLISECONDS);
            connection.setReadTimeout(REQUEST_TIMEOUT_MILLISECONDS);
            String filePath = policyDirectory + File.separator + target + ".json.tmp"; // .json.tmp form
            int downType = SDKUtils.fileDown(connection, filePath);
            if (downType == 0) {
                return filePath;
            } else if (downType != -18) {
                throw new IOException("fail to download polciy to " + filePath);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * MD5 of the current local file; any failure, such as the file being absent, gives null so
     * getPolicyImpl downloads instead of reusing.
     */
    private String localPolicyHash(String target) {
        try {
             return DigestUtils.getFileMD5(policyDirectory + File.separator + target + ".json");
        } catch (Exception e) {
            SDKLogger.normalLog(TAG, "fail to get hash value of " + target + ": " + e.toString());
            return null;
        }
    }

    /**
     * Put ATSCPolicy to policy map
     */
    private synchronized void updatePolicyMap(String target, ATSCPolicy policy) {
        // Replaces any earlier policy stored under the same key.
        policyMap.put(target, policy);
        SDKLogger.normalLog(TAG, "put to policMap target(" + target
                        + "), categoryFlag(" + policy.getCategoryFlag() + ")" );
    }

    /**
     * A method that file decryption is attempted with Seed algorithm,
     * get file length of signature start offset and allocate a buffer of that size.
     * Extract value read from the file to be as byte array
     *
     * @param policyPath A path of the policy
     * @return Decrypted file information with byte array.
     * @throws InvalidParameterException if the path is invalid or the content size is not positive
     * @throws IOException if the content cannot be read completely
     */
    private byte[] decrypt(String policyPath) throws InvalidParameterException, IOException {
        if (policyPath.contains("../"))
            throw new InvalidParameterException("Invalid policy path : " + policyPath);
        FileInputStream in = null;
        try {
            // The signature start offset is taken as the length of the encrypted content; bytes
            // from that offset on are not decrypted.
            int contentSize = verifier.getSignatureStartOffset(policyPath);
            if (contentSize <= 0)
                throw new InvalidParameterException("content size is smaller than zero.");

            byte[] fileBuffer = new byte[contentSize];
            in = new FileInputStream(policyPath);
            // One read may return fewer bytes than requested; that case is treated as failure
            // rather than retried.
            int size = in.read(fileBuffer, 0, contentSize);
            if (size != contentSize)
                throw new IOException("bytes read size is different from content size");

            byte[] resultByte = decryptor.cbcDecrypt(fileBuffer, fileBuffer.length, SIV,
                    SK);
            return resultByte;
        } finally {
            SDKUtils.close(in);
        }
    }

    /**
     * Fallback used by both getPolicy forms and getPolicyImpl: the policy in the map, else
     * ATSCPolicy.newDefaultPolicy(target).
     */
    private ATSCPolicy substitutePolicy(String target) {
        ATSCPolicy policy = getExistingPolicy(target);
        if(policy == null)
            policy = ATSCPolicy.newDefaultPolicy(target);
        return policy;
    }

    /**
     * Applies the same port and slash normalisation as the callback form of getPolicy, so a raw
     * requester string and its normalised target find the same entry.
     */
    public ATSCPolicy getExistingPolicy(String target) {
        if(target == null) {
            throw new IllegalArgumentException("target string null");
        }

        // Get target by eliminating port number and replacing / with _ in the package name
        target = target.replaceFirst(":\\d+", "").replace("/", "_");

        return policyMap.get(target);
    }

}
