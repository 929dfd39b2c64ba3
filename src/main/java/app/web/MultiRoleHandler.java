/*
 * Implements many unrelated factory and callback interfaces in one class. The int kind, fixed at
 * construction, switches behaviour in a few methods. Kind 24 silences the profile-installer
 * logging, kind 13 makes createDigest return a PoolEntry instead of a SHA-256 holder, and kind 19
 * reads summaries from an EditTextPreference rather than a ListPreference. The other methods
 * ignore kind: they create and start codecs, allocate bitmaps, build decoders and open paired
 * channels.
 */
package app.web;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.galvemex.qsyfvjqa.R;

import B3.CodecSetup;

import H0.Decoder;

import R2.BitmapAllocator;

import j3.FixedList;
import j3.FixedListIterator;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import o.Controller;

import o3.BaseFuture;
import o3.PendingFuture;
import o3.ResultFuture;

import u0.DecoderFactory;
import u0.DecoderOptions;
import u0.DecoderSpec;
import u0.SpecDecoder;

import u2.CacheKey;
import u2.DiskCache;

import w0.CodecAdapter;
import w0.CodecAdapterFactory;
import w0.CodecInfo;

import w1.SyncCodecAdapter;

import w2.PoolEntry;

import x2.DigestUpdater;

import y2.DigestHolder;
import y2.ObjectFactory;

import z0.ChannelFactory;
import z1.InstallCallback;

public class MultiRoleHandler implements DecoderFactory, DiskCache, CodecAdapterFactory, BitmapAllocator, DigestUpdater, ObjectFactory, ChannelFactory, InstallCallback {

	/**
	 * Compared only in switch statements; any value without its own case takes the default branch.
	 */
	public final int kind;

	public MultiRoleHandler(int k) {
		this.kind = k;
	}

	public static MultiRoleHandler fallback;
	public static MultiRoleHandler sharedInstance;

	@Override
	public void clear() {
	}

	private final void reset() {
	}

	private final void handleEvent(int type, Serializable data) {
	}

	@Override
	public void updateDigest(byte[] messageDigest, Object key, MessageDigest digest) {
	}

	/**
	 * For kind 24 this returns without logging; every other kind maps the code to a name and logs
	 * it.
	 */
	@Override
	public void onResultCode(int resultCode, Serializable confirmation) {
		// Codes with no case below, such as 9 or 12, leave the message unset, and it is then
		// logged at debug level.
		String resultMessage = "";
		switch (this.kind) {
			case 24:
				break;
			default:
				// Profile installer result codes
				switch (resultCode) {
					case 1:
						resultMessage = "RESULT_INSTALL_SUCCESS";
						break;
					case 2:
						resultMessage = "RESULT_ALREADY_INSTALLED";
						break;
					case 3:
						resultMessage = "RESULT_UNSUPPORTED_ART_VERSION";
						break;
					case 4:
						resultMessage = "RESULT_NOT_WRITABLE";
						break;
					case 5:
						resultMessage = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
						break;
					case 6:
						resultMessage = "RESULT_BASELINE_PROFILE_NOT_FOUND";
						break;
					case 7:
						resultMessage = "RESULT_IO_EXCEPTION";
						break;
					case 8:
						resultMessage = "RESULT_PARSE_EXCEPTION";
						break;
					case 10:
						resultMessage = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
						break;
					case 11:
						resultMessage = "RESULT_DELETE_SKIP_FILE_SUCCESS";
						break;
				}
				// Codes 6, 7 and 8 go to the error log with confirmation cast to Throwable as the
				// cause, so a non-null confirmation that is not a Throwable throws
				// ClassCastException here.
				if (resultCode == 7
						|| resultCode == 8
						|| resultCode == 6) {
					Log.e("ProfileInstaller", resultMessage, (Throwable) confirmation);
				} else {
					Log.d("ProfileInstaller", resultMessage);
				}
				break;
		}
	}

    @Override
    public Decoder createDecoder(DecoderSpec decoderMatrix, DecoderOptions options) {
        return new SpecDecoder(decoderMatrix, options);
    }

    @Override
    public Bitmap createBitmap(int width, int h, Bitmap.Config config) {
        return Bitmap.createBitmap(width, h, config);
    }

	@Override
	public z0.DataChannel createLinkedPair(int id) throws k0.SourceException {
		z0.PortChannel first = new z0.PortChannel();
		z0.PortChannel second = new z0.PortChannel();

		try {
			k0.SourceSpec fd1 = com.bumptech.glide.c_2.n(0);
			first.source.open(fd1);
			int firstPort = first.getLocalPort();
			
			boolean isUdp = (firstPort % 2 == 0);
			int secondPort = isUdp ? firstPort + 1 : firstPort - 1;
			
			k0.SourceSpec fd2 = com.bumptech.glide.c_2.n(secondPort);
			second.source.open(fd2);

			if (isUdp) {
				first.pairedChannel = second;
				return first;
			} else {
				second.pairedChannel = first;
				return second;
			}
		} catch (IOException e) {
			// Whichever open failed, both channels are passed to f before the IOException is
			// rethrown.
			com.bumptech.glide.c_2.f(first);
			com.bumptech.glide.c_2.f(second);
			throw e;
		}
	}

	/**
	 * Creation runs inside a trace section named after the codec, for example "createCodec:"
	 * followed by the codec name.
	 */
	public static MediaCodec createCodec(CodecSetup request) throws IOException {
		String codecName = ((CodecInfo) request.codecInfo).name;
		Trace.beginSection("createCodec:" + codecName);
		MediaCodec codec = MediaCodec.createByCodecName(codecName);
		Trace.endSection();
		return codec;
	}

	@Override
	public CodecAdapter startCodec(CodecSetup request) throws IOException {
		// Stays null until creation succeeds, so the catch releases only a codec that exists,
		// whether configure or start threw.
		MediaCodec codec = null;
		try {
			codec = createCodec(request);
			Trace.beginSection("configureCodec");
			Surface surface = (Surface) request.surface;
			int flags = 0;
			// CONFIGURE_FLAG_DETACHED_SURFACE is set only with no surface, a codec that supports a detached surface, and
			// API 35 or later. Otherwise flags stay 0.
			if (surface == null && ((CodecInfo) request.codecInfo).supportsDetachedSurface) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
					// configure without an output surface
					flags |= MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE;
				}
			}
			codec.configure((MediaFormat) request.format, surface, (MediaCrypto) request.crypto, flags);
			Trace.endSection();
			Trace.beginSection("startCodec");
			codec.start();
			Trace.endSection();
			// The started codec is handed to SyncCodecAdapter together with the request's
			// controller.
			return new SyncCodecAdapter(codec, (Controller) request.controller);
		} catch (IOException | RuntimeException e) {
			if (codec != null) {
				codec.release();
			}
			throw e;
		}
	}

    /**
     * Every call returns a new object: a PoolEntry for kind 13, otherwise a holder around a fresh
     * SHA-256 MessageDigest. The checked NoSuchAlgorithmException is rethrown unchecked.
     */
    @Override
    public Object createDigest() {
        switch (this.kind) {
            case 13:
                return new PoolEntry();
            default:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

	/**
	 * Stops at the first entry whose localSource is null and returns a future already failed with
	 * UnsupportedOperationException, without checking the rest. An empty list, or one with all
	 * sources present, is passed to u.
	 */
	public static ResultFuture requireAllValid(FixedList arrayList) {
		FixedListIterator it = arrayList.listIterator(0);
		while (it.hasNext()) {
			if (((e0.MediaEntry) it.next()).localSource == null) {
				BaseFuture obj = new PendingFuture();
				obj.setException(new UnsupportedOperationException());
				return obj;
			}
		}
		return com.bumptech.glide.d_2.u(arrayList);
	}

	@Override
	public void logCompressedDiagnostic() {
		// As in onResultCode, kind 24 suppresses the log line.
		switch (this.kind) {
			case 24:
				break;
			default:
				Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
				break;
		}
	}

	@Override
	public void onCacheEvent(CacheKey key, Controller eventType) {
	}

	@Override
	public ChannelFactory createPool() {
		// Each call returns a new FallbackChannelFactory.
		return new z0.FallbackChannelFactory();
	}

	@Override
	public void onClose() {
	}

	@Override
	public void onTrim(int level) {
	}

	@Override
	public File getCacheDir(CacheKey key) {
		return null;
	}

	@Override
	public Bitmap allocateBitmap(int width, int height, Bitmap.Config config) {
		return Bitmap.createBitmap(width, height, config);
	}

	@Override
	public void recycleBitmap(Bitmap bitmap) {
		// After recycle the bitmap cannot be drawn, and a null argument throws
		// NullPointerException.
		bitmap.recycle();
	}

    @Override
	public Decoder createDefaultDecoder() {
		// Uses the DEFAULT spec with no options.
		return new SpecDecoder(DecoderSpec.DEFAULT, null);
	}

	/**
	 * The cast runs before the null check, so a wrong preference type throws ClassCastException.
	 * Null or empty text is replaced by the preference_not_set string: an entry of "" shows that
	 * string, and "Blue" shows "Blue".
	 */
	public CharSequence getSummaryText(Preference preference) {
		switch (this.kind) {
			case 19 -> {
				EditTextPreference pref = (EditTextPreference) preference;
				// requireNonNull throws if preference is null.
				Objects.requireNonNull(pref);
    			return TextUtils.isEmpty(pref.getText()) ? pref.a.getString(R.string.preference_not_set) : pref.getText();
			}
			default -> {
				ListPreference pref = (ListPreference) preference;
				Objects.requireNonNull(pref);
    			return TextUtils.isEmpty(pref.getEntry()) ? pref.a.getString(R.string.preference_not_set) : pref.getEntry();
			}
		}
	}
}
