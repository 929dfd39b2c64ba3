/*
 * Downloads a signed patch package, verifies it, and stages it as the pending patch for a later
 * launch; it also reports status and records that a loaded patch started correctly. stagePatch
 * drives the pipeline: downloadFile streams the ZIP into a private staging directory,
 * readVerifiedManifest checks the ZIP layout and the RSA-signed manifest, libapp.so is extracted
 * and re-hashed, and the staging directory is renamed into place. The persisted state JSON,
 * loadedPatchId and the failed/healthy lists are read or written under lock in stagePatch,
 * getStatus and markHealthy. The downloading flag allows one stagePatch at a time, and
 * cancelRequested is polled throughout to abort it. context, config and state must be assigned and
 * initialized set to true before any entry point is called.
 */
package app.hotupdate

import android.content.Context
import android.os.Build
import android.os.Process
import android.util.AtomicFile
import android.util.Base64
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipException
import java.util.zip.ZipFile
import kotlin.jvm.internal.Ref

object HotUpdateManager {
  private const val TAG = "HotUpdate"

  /**
   * lateinit: reading context, config or state before they are assigned throws, so every public
   * entry point checks initialized first.
   */
  lateinit var context: Context
  lateinit var config: JSONObject
  /**
   * Persisted patch bookkeeping with the keys pending, active, previous, trial, failed, healthy
   * and lastRollback; saveState writes it to state.json.
   */
  lateinit var state: JSONObject
  /**
   * Monitor for state, and for the reads of loadedPatchId in stagePatch, getStatus and
   * markHealthy.
   */
  @JvmField val lock = Any()
  /**
   * Single-flight guard: it is claimed by compareAndSet in stagePatch and cleared in its finally
   * block, and digestStream honours cancellation only while it is true.
   */
  val downloading = AtomicBoolean(false)
  /**
   * Cleared at the start of each stagePatch; checked in the download and digest loops, before the
   * commit rename, and in the catch blocks, which turn any failure into "cancelled".
   */
  @JvmField val cancelRequested = AtomicBoolean(false)
  @JvmField var initialized = false
  @JvmField var releaseMode = false
  /**
   * An empty value means no patch is loaded; markHealthy then logs "APK".
   */
  @JvmField var loadedPatchId = ""

  /**
   * Volatile so that another thread sees the connection of the request in progress; it is reset to
   * null after every request.
   */
  @JvmField @Volatile var activeConnection: HttpURLConnection? = null

  @JvmStatic fun stagePatch(arguments: Map<String, Any?>, rawReporter: EventForwarder): Map<String, Any?> {
    if (!initialized) fail("not_initialized", "Call HotUpdateBootstrap.initialize in Application first")
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) fail("unsupported_android", "Code and assets updates require Android 11 or newer")
    if (!releaseMode) fail("release_only", "AOT hot update requires a release build")
    // This runs outside the try, so a caller that loses the race does not reach the finally block
    // and cannot clear the flag held by the running download.
    if (!downloading.compareAndSet(false, true)) fail("busy", "Another download is in progress")
    cancelRequested.set(false)
    var currentPatchId = arguments["patchId"] as? String ?: ""
    // The random name keeps staging apart from prepared patch directories; it is deleted in
    // finally, which is a no-op once the rename has moved it.
    val staging = File(patchRoot, ".staging-${UUID.randomUUID()}")
    try {
      // The ID becomes a directory name under patchRoot, so only 1 to 80 letters, digits, '_' and
      // '-' are accepted: "fix_2-a" passes, "../x" fails.
      if (!Regex("[A-Za-z0-9_-]{1,80}").matches(currentPatchId)) fail("invalid_request", "Invalid patch ID")
      synchronized(lock) {
        if (currentPatchId in patchIdSet("failed")) {
          fail("patch_failed", "Patch previously failed startup")
        }
        if (state.optBoolean("trial")) {
          fail("startup_unconfirmed", "Confirm startup before downloading another patch")
        }
        // Returning from inside synchronized still runs finally, which releases the downloading
        // flag without touching the network.
        if (loadedPatchId == currentPatchId) return mapOf("patchId" to currentPatchId, "phase" to "current")
      }
      // The headers are only sent to the origin of packageUrl, not to hosts reached by redirects.
      val headers = arguments["headers"] as? Map<String, String> ?: emptyMap()
      staging.mkdirs()
      val packageFile = File(staging, "package.zip")
      reportProgress(rawReporter, currentPatchId, "downloading")
      // The default maxPackageBytes is 256 shl 20 = 268,435,456 bytes (256 MiB).
      downloadFile(
        arguments["packageUrl"] as? String ?: fail("invalid_request", "Missing packageUrl"),
        packageFile,
        config.optLong("maxPackageBytes", 256L shl 20),
        headers,
        ProgressReporter(Ref.LongRef(), rawReporter, currentPatchId) as (Long) -> Unit,
      )
      reportProgress(rawReporter, currentPatchId, "verifying", packageFile.length(), packageFile.length())
      val manifest = readVerifiedManifest(packageFile, currentPatchId)
      val prepared = File(patchRoot, currentPatchId)
      // An ID that is already prepared must be stored intact and have a byte-identical package, so
      // one ID can never point to two different contents.
      if (prepared.exists()) {
        verifyStoredPatch(currentPatchId)
        val existingPackage = File(prepared, "package.zip")
        // The check lambda calls fail, which throws HotUpdateException before check could build
        // its own IllegalStateException; every check in this object works this way.
        check(
          existingPackage.length() == packageFile.length() &&
            digestStream(existingPackage.inputStream(), existingPackage.length()) ==
            digestStream(packageFile.inputStream(), packageFile.length())
        ) { fail("id_conflict", "Patch ID cannot be reused") }
      } else {
        val requiredBytes = manifest.getJSONObject("files").getJSONObject("libapp.so").getLong("size")
        // A margin of 8 MiB is required on top of the library size: a 20 MiB libapp.so needs 28
        // MiB of usable space.
        check(patchRoot.usableSpace >= requiredBytes + (8L shl 20)) { fail("no_space", "Insufficient storage") }
        // Only libapp.so is extracted; the asset payload stays inside package.zip, which moves
        // with the staging directory.
        ZipFile(packageFile).use { zip ->
          zip.getInputStream(zip.getEntry("libapp.so")).use { stream ->
            File(staging, "libapp.so").outputStream().use {
              stream.copyTo(it)
              // Flushed to disk before the rename below commits the directory.
              it.fd.sync()
            }
          }
        }
        // Re-hashes the extracted copy, so a bad extraction is caught before the commit.
        verifyLibrary(manifest, File(staging, "libapp.so"))
        // Last cancellation point: after the rename the patch is prepared and is recorded as
        // pending.
        if (cancelRequested.get()) fail("cancelled", "Download cancelled")
        // Both directories lie under patchRoot, so this is a rename within one directory, not a
        // copy.
        if (!staging.renameTo(prepared)) fail("storage_error", "Could not commit patch files")
      }
      synchronized(lock) {
        state.put("pending", currentPatchId)
        saveState()
        // Runs after pending is saved, so the new directory is kept and older unreferenced ones
        // are removed.
        pruneInactivePatches()
      }
      reportProgress(rawReporter, currentPatchId, "ready")
      Log.i(TAG, "STAGED $currentPatchId")
      return mapOf("patchId" to currentPatchId, "phase" to "ready")
    } catch (error: HotUpdateException) {
      // A failure raised while cancellation is requested is reported as "cancelled" instead of its
      // own code.
      if (cancelRequested.get()) fail("cancelled", "Download cancelled")
      throw error
    } catch (_: Exception) {
      if (cancelRequested.get()) fail("cancelled", "Download cancelled")
      // Any non-HotUpdateException, such as an IOException or a JSONException, is hidden behind
      // this one generic code.
      fail("download_failed", "Download or storage operation failed")
    } finally {
      staging.deleteRecursively()
      activeConnection = null
      downloading.set(false)
    }
  }

  /**
   * A snapshot taken under lock; supportedAbi throws unsupported_abi if no ABI matches the
   * process.
   */
  @JvmStatic fun getStatus(): Map<String, Any?> = synchronized(lock) {
    if (!initialized) fail("not_initialized", "Call HotUpdateBootstrap.initialize in Application first")
    mapOf(
      "runningPatchId" to loadedPatchId.ifEmpty { null },
      "pendingPatchId" to state.optString("pending").ifEmpty { null },
      "failedPatchIds" to patchIdSet("failed").toList(),
      "baseBuild" to config.getString("baseBuild"),
      "abi" to supportedAbi,
      "releaseMode" to releaseMode,
      "startupConfirmed" to !state.optBoolean("trial"),
      "lastRollback" to state.optString("lastRollback").ifEmpty { null },
    )
  }

  /**
   * In release mode both patchId and token must equal loadedPatchId, so APK code confirms with two
   * empty strings. The loaded ID is then added to healthy and trial is cleared. Outside release
   * mode, state is not changed.
   */
  @JvmStatic fun markHealthy(patchId: String, token: String): Map<String, Any?> = synchronized(lock) {
    if (!initialized) fail("not_initialized", "Call HotUpdateBootstrap.initialize in Application first")
    if (releaseMode) {
      check(patchId == loadedPatchId && token == loadedPatchId) {
        fail("identity_mismatch", "Loaded Dart patch differs from selected patch; restart to roll back")
      }
      patchIdSet("healthy").apply {
        if (loadedPatchId.isNotEmpty()) add(loadedPatchId)
        state.put("healthy", JSONArray(toList())).put("trial", false)
        saveState()
      }
    }
    Log.i(TAG, "HEALTHY ${loadedPatchId.ifEmpty { "APK" }}")
    // getStatus takes lock again; JVM monitors are reentrant, so this nested call does not block.
    getStatus()
  }

  /**
   * Returns Nothing, so it can be used after ?: and inside check lambdas.
   */
  @JvmStatic fun fail(code: String, message: String): Nothing = throw HotUpdateException(code, message)

  /**
   * Java callers see this as reportPhase, with overloads that omit received and total, which
   * default to 0.
   */
  @JvmStatic @JvmOverloads @JvmName("reportPhase") fun reportProgress(
    reporter: EventForwarder,
    patchId: String,
    phase: String,
    received: Long = 0L,
    total: Long = 0L,
  ) {
    reporter(mapOf("patchId" to patchId, "phase" to phase, "received" to received, "total" to total))
  }

  /**
   * Makes at most six requests, the first plus five redirects; each hop is re-checked for scheme,
   * credentials and header origin.
   */
  private fun downloadFile(
    firstUrl: String,
    destination: File,
    maximumBytes: Long,
    arguments: Map<String, String>,
    progress: (Long) -> Unit,
  ) {
    var url = URL(firstUrl)
    val initialUrl = url
    repeat(6) {
      if (cancelRequested.get()) fail("cancelled", "Download cancelled")
      // Plain HTTP is accepted only when allowLocalhostHttp is set and the host is one of the
      // three loopback names listed.
      val allowLocalhost = config.optBoolean("allowLocalhostHttp") && url.host in setOf("127.0.0.1", "localhost", "::1")
      check(url.protocol == "https" || url.protocol == "http" && allowLocalhost) {
        fail("insecure_url", "HTTPS is required")
      }
      check(url.userInfo == null) { fail("invalid_request", "URL credentials are not supported") }
      val connection = (url.openConnection() as HttpURLConnection).also { activeConnection = it }
      connection.connectTimeout = 15_000
      connection.readTimeout = 30_000
      // Redirects are followed by hand so that each new URL goes through the checks above.
      connection.instanceFollowRedirects = false
      // Custom headers are only sent to the origin of the first URL
      if (url.protocol == initialUrl.protocol && url.host == initialUrl.host && url.port == initialUrl.port) {
        arguments.forEach { (name, value) -> connection.setRequestProperty(name, value) }
      }
      // Asks for the raw body, so the counted bytes match the stored file and the signed sizes.
      connection.setRequestProperty("Accept-Encoding", "identity")
      try {
        val code = connection.responseCode
        if (code in listOf(301, 302, 303, 307, 308)) {
          url = URL(url, connection.getHeaderField("Location") ?: fail("http_error", "Redirect without location"))
          connection.disconnect()
          activeConnection = null
          return@repeat
        }
        check(code == 200) { fail("http_error", "HTTP $code") }
        // This parses as (header ?: -1L) <= maximumBytes, so a missing or unparsable
        // Content-Length passes and only the streaming limit applies.
        check(connection.getHeaderField("Content-Length")?.toLongOrNull() ?: -1L <= maximumBytes) {
          fail("too_large", "Download exceeds size limit")
        }
        connection.inputStream.use { input ->
          destination.outputStream().use { output ->
            val buffer = ByteArray(64 * 1024)
            var written = 0L
            while (true) {
              if (cancelRequested.get()) fail("cancelled", "Download cancelled")
              val read = input.read(buffer)
              if (read < 0) break
              written += read
              // Checked before writing, so the chunk that would cross the limit never reaches the
              // file.
              if (written > maximumBytes) fail("too_large", "Download exceeds size limit")
              output.write(buffer, 0, read)
              progress(written)
            }
            output.fd.sync()
          }
        }
        // Leaves downloadFile entirely; the finally block still disconnects.
        return
      } finally {
        connection.disconnect()
        activeConnection = null
      }
    }
    fail("http_error", "Too many redirects")
  }

  /**
   * The signature is checked over the exact manifest bytes before any field other than keyId is
   * trusted; keyId only selects a Base64 X.509 RSA key from config.publicKeys.
   */
  private fun verifyManifest(manifestBytes: ByteArray, signatureBytes: ByteArray): JSONObject {
    val manifest = try {
      JSONObject(manifestBytes.toString(Charsets.UTF_8))
    } catch (_: Exception) {
      fail("manifest_invalid", "Invalid manifest")
    }
    val publicKey = config.getJSONObject("publicKeys").optString(manifest.optString("keyId"))
    check(publicKey.isNotEmpty()) { fail("signature_invalid", "Unknown signing key") }
    val signatureValid = try {
      Signature.getInstance("SHA256withRSA").run {
        initVerify(KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))))
        update(manifestBytes)
        verify(signatureBytes)
      }
    } catch (_: Exception) {
      // A malformed key or signature counts as a mismatch instead of raising its own error.
      false
    }
    check(signatureValid) { fail("signature_invalid", "Signature mismatch") }
    check(manifest.optInt("schemaVersion") == 2) { fail("manifest_invalid", "Unsupported manifest schema") }
    check(
      manifest.optString("baseBuild") == config.getString("baseBuild") &&
        manifest.optString("engineRevision") == config.getString("engineRevision") &&
        manifest.optString("frameworkRevision") == config.getString("frameworkRevision")
    ) { fail("incompatible", "Base build mismatch") }
    check(manifest.optString("abi") == supportedAbi) { fail("incompatible", "ABI mismatch") }
    check(Regex("[A-Za-z0-9_-]{1,80}").matches(manifest.optString("id"))) {
      fail("manifest_invalid", "Invalid patch ID")
    }
    // For id "p1" this gives "hot_update/p1/flutter_assets", and each asset path must start with
    // "assets/hot_update/p1/flutter_assets/".
    val assetsPrefix = "hot_update/${manifest.getString("id")}/flutter_assets"
    check(manifest.optString("assetsPrefix") == assetsPrefix) { fail("manifest_invalid", "Invalid assets prefix") }
    val files = manifest.optJSONObject("files") ?: fail("manifest_invalid", "Missing files")
    check(files.length() <= config.optInt("maxFiles", 10_000)) { fail("too_large", "Too many files") }
    var totalSize = 0L
    for (path in files.keys()) {
      // At most 512 UTF-8 bytes, no backslash or NUL, no empty, "." or ".." segment, and either
      // libapp.so or a path under the asset prefix.
      check(
        path.toByteArray(Charsets.UTF_8).size <= 512 &&
          '\\' !in path &&
          '\u0000' !in path &&
          path.split('/').all { it.isNotEmpty() && it != "." && it != ".." } &&
          (path == "libapp.so" || path.startsWith("assets/$assetsPrefix/"))
      ) { fail("manifest_invalid", "Unsafe payload path") }
      val metadata = files.getJSONObject(path)
      val size = metadata.optLong("size", -1)
      val maxUnpacked = config.optLong("maxUnpackedBytes", 512L shl 20)
      // Written as totalSize <= max - size so that the sum cannot overflow: with a 512 MiB limit,
      // 500 MiB already counted and a 20 MiB file, 500 > 492 fails.
      check(size >= 0 && size <= maxUnpacked && totalSize <= maxUnpacked - size) { fail("too_large", "Unpacked size exceeds limit") }
      totalSize += size
      // Lowercase hex only, matching the output of digestStream.
      check(Regex("[a-f0-9]{64}").matches(metadata.optString("sha256"))) { fail("manifest_invalid", "Invalid digest") }
    }
    // A complete snapshot needs a non-empty libapp.so, AssetManifest.bin and the identity file.
    check(files.has("libapp.so") && files.getJSONObject("libapp.so").getLong("size") > 0 &&
      files.has("assets/$assetsPrefix/AssetManifest.bin") &&
      files.has("assets/$assetsPrefix/.hot_update_identity.json")) { fail("manifest_invalid", "Incomplete code and assets snapshot") }
    return manifest
  }

  /**
   * The end of the ZIP is parsed by hand first, rejecting trailing data, ZIP64, split archives and
   * oversized directories before ZipFile opens the file.
   */
  private fun readVerifiedManifest(packageFile: File, requestedId: String): JSONObject {
    if (packageFile.length() > config.optLong("maxPackageBytes", 256L shl 20)) fail("too_large", "Package exceeds limit")
    RandomAccessFile(packageFile, "r").use { file ->
      val length = file.length()
      check(length >= 22) { fail("manifest_invalid", "Truncated ZIP") }
      // The end-of-central-directory record sits within the last 22 + 65535 bytes
      val suffixLength = Math.min(length, 22 + 65535L).toInt()
      val suffix = ByteArray(suffixLength)
      val suffixStart = length - suffixLength
      file.seek(suffixStart)
      file.readFully(suffix)
      // Little-endian readers over the suffix buffer, as ZIP fields require.
      fun u16(offset: Int) = (suffix[offset].toInt() and 0xff) or ((suffix[offset + 1].toInt() and 0xff) shl 8)
      fun u32(offset: Int) = u16(offset).toLong() or (u16(offset + 2).toLong() shl 16)
      // Scans backward for the end record whose comment-length field ends exactly at the end of
      // the file, so no bytes may follow the comment.
      val eocdOffset = (suffix.size - 22 downTo 0).firstOrNull { index ->
        u32(index) == 0x06054b50L && index + 22 + u16(index + 20) == suffix.size
      } ?: fail("manifest_invalid", "Missing ZIP directory")
      val eocdPosition = suffixStart + eocdOffset
      if (eocdPosition >= 20) {
        file.seek(eocdPosition - 20)
        // The ZIP64 locator would sit 20 bytes before the end record; readInt is big-endian, hence
        // reverseBytes.
        check(Integer.reverseBytes(file.readInt()) != 0x07064b50) { fail("manifest_invalid", "ZIP64 archives are unsupported") }
      }
      val entryCount = u16(eocdOffset + 10)
      val maximumEntries = config.optInt("maxFiles", 10_000) + 2
      // Both disk numbers must be 0 and the entry count on this disk must equal the total, which
      // rules out split archives; 0xffff marks ZIP64.
      check(u16(eocdOffset + 4) == 0 && u16(eocdOffset + 6) == 0 && u16(eocdOffset + 8) == entryCount && entryCount != 0xffff) {
        fail("manifest_invalid", "Split/ZIP64 archives are unsupported")
      }
      check(entryCount <= maximumEntries) { fail("too_large", "ZIP directory exceeds limit") }
      // With the default maxFiles of 10,000, the cap is 10,002 × 558 = 5,581,116 bytes of central
      // directory.
      check(u32(eocdOffset + 12) <= maximumEntries * 558L) { fail("too_large", "ZIP directory exceeds limit") }
      val directorySize = u32(eocdOffset + 12)
      val directoryOffset = u32(eocdOffset + 16)
      // The directory must end exactly where the end record begins, leaving no gap for hidden
      // data.
      check(directoryOffset + directorySize == eocdPosition) { fail("manifest_invalid", "Invalid ZIP directory bounds") }
    }
    val zipFile = try {
      ZipFile(packageFile)
    } catch (_: ZipException) {
      fail("manifest_invalid", "Invalid ZIP archive")
    }
    zipFile.use { archive ->
      val names = LinkedHashSet<String>()
      for (entry in archive.entries()) {
        // names.add returns false for a repeated name, so duplicate entries are rejected.
        check(!entry.isDirectory && names.add(entry.name)) {
          fail("manifest_invalid", "Duplicate or directory ZIP member")
        }
        check(names.size <= config.optInt("maxFiles", 10_000) + 2) { fail("too_large", "Too many ZIP members") }
      }
      // Enforces the limit twice, on the declared entry size and on the bytes actually read; an
      // unknown size of -1 falls outside 0..limit and fails.
      fun readBounded(name: String, limit: Int): ByteArray {
        val entry = archive.getEntry(name) ?: fail("manifest_invalid", "Missing $name")
        check(entry.size in 0..limit) { fail("too_large", "Oversized $name") }
        return archive.getInputStream(entry).use { input ->
          ByteArrayOutputStream().use { output ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
              val read = input.read(buffer)
              if (read < 0) break
              check(output.size() + read <= limit) { fail("too_large", "Oversized $name") }
              output.write(buffer, 0, read)
            }
            output.toByteArray()
          }
        }
      }
      // 2 shl 20 allows up to 2 MiB of manifest; the signature may be up to 8192 bytes.
      val manifest = verifyManifest(readBounded("manifest.json", 2 shl 20), readBounded("manifest.sig", 8192))
      check(manifest.getString("id") == requestedId) { fail("incompatible", "Requested patch ID mismatch") }
      val payloadPaths = manifest.getJSONObject("files").keys().asSequence().toSet()
      // The ZIP must hold exactly the signed payload plus the two manifest files, nothing extra or
      // missing.
      check(names == payloadPaths + setOf("manifest.json", "manifest.sig")) { fail("manifest_invalid", "ZIP inventory differs from signed manifest") }
      for (path in manifest.getJSONObject("files").keys()) {
        // Never null here, because the inventory check above guarantees that every manifest path
        // is a member.
        val entry = archive.getEntry(path)
        val metadata = manifest.getJSONObject("files").getJSONObject(path)
        check(entry.size == metadata.getLong("size") &&
          digestStream(archive.getInputStream(entry), metadata.getLong("size")) == metadata.getString("sha256")) {
          fail("checksum_invalid", "Payload digest mismatch")
        }
      }
      // The identity file inside the assets must name the requested ID as well, tying the assets
      // to this patch.
      val identity = JSONObject(readBounded("assets/${manifest.getString("assetsPrefix")}/.hot_update_identity.json", 1024).toString(Charsets.UTF_8))
      check(identity.optString("patchId") == requestedId) { fail("identity_mismatch", "Resource identity mismatch") }
      return manifest
    }
  }

  private fun verifyLibrary(manifest: JSONObject, library: File) {
    val metadata = manifest.getJSONObject("files").getJSONObject("libapp.so")
    check(digestStream(library.inputStream(), metadata.getLong("size")) == metadata.getString("sha256")) {
      fail("checksum_invalid", "Library digest mismatch")
    }
  }

  /**
   * Re-verifies a prepared patch from disk: the whole package and then the extracted libapp.so.
   */
  @JvmStatic fun verifyStoredPatch(patchId: String) {
    check(Regex("[A-Za-z0-9_-]{1,80}").matches(patchId)) { fail("manifest_invalid", "Invalid stored patch ID") }
    File(patchRoot, patchId).also {
      verifyLibrary(readVerifiedManifest(File(it, "package.zip"), patchId), File(it, "libapp.so"))
    }
  }

  /**
   * Hashes while counting, failing as soon as the data passes expectedSize and again at the end if
   * it falls short; the stream is closed in both cases.
   */
  private fun digestStream(input: InputStream, expectedSize: Long): String {
    val digest = MessageDigest.getInstance("SHA-256")
    var total = 0L
    input.use {
      val buffer = ByteArray(64 * 1024)
      while (true) {
        // Cancellation only applies during a download, so a stale flag does not abort
        // verifyStoredPatch when it is called on its own.
        if (cancelRequested.get() && downloading.get()) fail("cancelled", "Verification cancelled")
        val read = input.read(buffer)
        if (read < 0) break
        total += read
        if (total > expectedSize) fail("checksum_invalid", "File exceeds signed size")
        digest.update(buffer, 0, read)
      }
    }
    check(total == expectedSize) { fail("checksum_invalid", "File size mismatch") }
    // Lowercase two-digit hex per byte, giving 64 characters for SHA-256.
    return digest.digest().joinToString("") { "%02x".format(it) }
  }

  // Removes patch directories that are neither active, previous nor pending
  @JvmStatic fun pruneInactivePatches() {
    val retained = setOf(state.optString("active"), state.optString("previous"), state.optString("pending"))
    // Only directories are removed, so state.json stays; this also deletes any leftover
    // ".staging-" directories.
    patchRoot.listFiles()?.filter { it.isDirectory && it.name !in retained }?.forEach { it.deleteRecursively() }
  }

  private val supportedAbi: String
    get() = Build.SUPPORTED_ABIS.firstOrNull {
      if (Process.is64Bit()) it == "arm64-v8a" || it == "x86_64" else it == "armeabi-v7a" || it == "x86"
    } ?: fail("unsupported_abi", "Unsupported process ABI")

  /**
   * mkdirs runs on every access, so the directory exists before any file under it is opened.
   */
  @JvmStatic val patchRoot: File get() = File(context.filesDir, "flutter_hot_update_v1").apply { mkdirs() }

  /**
   * Returns a fresh copy; changes reach state only when written back, as markHealthy does.
   */
  @JvmStatic @JvmName("getPatchIdSet") fun patchIdSet(key: String): MutableSet<String> {
    val values = state.optJSONArray(key)
    // values!! cannot fail: when the array is absent the range is empty and the lambda never runs.
    return LinkedHashSet((0 until (values?.length() ?: 0)).map { values!!.getString(it) })
  }

  /**
   * AtomicFile replaces state.json only on finishWrite; failWrite discards the partial write and
   * the error is rethrown.
   */
  @JvmStatic fun saveState() {
    val atomicFile = AtomicFile(File(patchRoot, "state.json"))
    val stream = atomicFile.startWrite()
    try {
      stream.write(state.toString().toByteArray(Charsets.UTF_8))
      atomicFile.finishWrite(stream)
    } catch (error: Exception) {
      atomicFile.failWrite(stream)
      throw error
    }
  }
}

/**
 * code carries the machine-readable reason, such as "busy" or "cancelled", next to the
 * human-readable message.
 */
class HotUpdateException(@JvmField val code: String, message: String) : Exception(message)
