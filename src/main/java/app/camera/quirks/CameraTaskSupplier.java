/*
 * Computes one value on demand for each instance: invoke switches on the integer kind set at
 * construction and casts source to the type that branch expects. The caller must pair kind and
 * source, or the cast throws ClassCastException. Most branches hand off to a single call,
 * constructor or provider. The larger branches pick a 30 fps auto-exposure range, list
 * private-format output sizes, and build a camera's Quirks list by testing each quirk against
 * build properties and the lens facing read from camera metadata. Kinds 0 to 24 have their own
 * branches, and every other kind falls to the default, which reads the camera system service.
 */
package app.camera.quirks;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;

import com.renravex.guli_notebook.FamilyTransitionBlobBridge;
import com.renravex.guli_notebook.OneClickLoginPlugin;
import com.renravex.guli_notebook.SecureStoreBridge;
import com.renravex.guli_notebook.widgets.GuliUplinkService;
import com.renravex.guli_notebook.widgets.GuliWidgetActionReceiver;
import com.renravex.guli_notebook.widgets.WidgetActionRunner;
import com.renravex.guli_notebook.widgets.WidgetConfigActivity;
import com.renravex.guli_notebook.widgets.WidgetUplinkWork;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import activity.HostActivity;
import activity.HostDispatcher;
import cameras.CameraProperties;
import cameras.CameraSession;
import cameras.CameraStatus;
import channel.LoginChannel;
import kotlin.collections.CollectionsKt;
import compat.QuirkContext;
import contextual.ContextHelper;
import controls.CameraControlCompat;
import core.CharacteristicsHolder;
import core.MetadataHolder;
import androidx.camera.camera2.compat.quirk.Device;
import errors.ErrorLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import graph.QuirksHolder;
import graph.SessionHolder;
import listeners.OaidListener;
import app.camera.CameraFacingHelper;
import metadata.CameraMetadataSource;
import app.network.OaidManager;
import outputs.OutputSizeSource;
import plugins.CameraPluginState;
import kotlin.Unit;
import settings.QuirkConfig;
import settings.QuirkConfigHolder;
import androidx.camera.core.impl.Quirks;
import kotlin.text.StringsKt;
import util.DebugLog;
import util.DeviceModelChecks;
import util.StateChecks;
import viewfinder.ViewFinder;

/**
 * Implements Kotlin's Function0 so an instance can be passed wherever a no-argument supplier is
 * expected. invoke stores nothing, so every call recomputes or re-fetches its value.
 */
public final class CameraTaskSupplier implements Function0<Object> {
	/**
	 * Chooses the invoke branch and never changes after construction. A value with no case of its
	 * own takes the default branch.
	 */
	public final int kind;
	/**
	 * Input for the chosen branch. Its runtime type must match the cast in that branch, and
	 * nothing is checked until invoke runs.
	 */
	public final Object source;

	/**
	 * Fixes kind to 18 so invoke returns the chosen fps range for this metadata. The quirk
	 * argument is only used to pick this overload and is not stored.
	 */
	public CameraTaskSupplier(CameraMetadataSource cameraMetadata, AeFpsRangeLegacyQuirk quirk) {
		this.kind = 18;
		this.source = cameraMetadata;
	}

	/**
	 * Stores both values as given and does no validation. A mismatched pair fails only later, when
	 * invoke casts source.
	 */
	public CameraTaskSupplier(int kind, Object source) {
		this.kind = kind;
		this.source = source;
	}

	@Override public final Object invoke() {
		switch (this.kind) {
			case 0:
				// Each call goes through the backend's provider, so whether the same ViewFinder
				// comes back each time depends on that provider.
				return (ViewFinder) ((ViewFinderBackend) this.source).viewFinderProvider.get();

			case 1:
				return FamilyTransitionBlobBridge.resolveRoot((FamilyTransitionBlobBridge) this.source);

			case 2:
				return OneClickLoginPlugin.notifyAuthPageCovered((LoginChannel) this.source);

			case 3:
				return SecureStoreBridge.lazyInit((SecureStoreBridge) this.source);

			case 4:
				return GuliUplinkService.shutdownNoRetry((GuliUplinkService) this.source);

			case 5:
				return GuliWidgetActionReceiver.finishResult((BroadcastReceiver.PendingResult) this.source);

			case 6:
				return WidgetActionRunner.notifyTrue((Function1) this.source);

			case 7:
				return WidgetActionRunner.runOnce((Runnable) this.source);

			case 8:
				return WidgetConfigActivity.palette((WidgetConfigActivity) this.source);

			case 9:
				return WidgetUplinkWork.onUplinkFlushed((WidgetUplinkWork) this.source);

			case 10:
				return new HostDispatcher((HostActivity) this.source);

			case 11: {
				Function0 provider = (Function0) this.source;
				// The cast checks the provider's result here, so a provider returning another type
				// fails inside invoke and not at the caller.
				return (Handler) provider.invoke();
			}

			case 12: {
				Function0 executorProvider = (Function0) this.source;
				return (Executor) executorProvider.invoke();
			}

			case 13:
				return new ContextHelper((Context) this.source);

			case 14: {
				// Uses the manager's first field as the listener. Both state checks run before
				// started is set, so the flag is set only after checkState has seen that the
				// listener was neither started nor stopped.
				OaidListener oaidListener = (OaidListener) ((OaidManager) this.source).first;
				StateChecks.checkState(!oaidListener.started);
				StateChecks.checkState(!oaidListener.stopped);
				oaidListener.started = true;
				return Unit.INSTANCE;
			}

			case 15:
				// Queries the size map with format code 34 and returns its result unchanged.
				return ((OutputSizeSource) this.source).sizeMap.getSizes(34);

			case 16: {
				CameraProperties camera2Characteristics = ((CharacteristicsHolder) this.source).characteristics;
				return new CameraControlCompat(camera2Characteristics);
			}

			case 17: {
				CameraMetadataSource cameraMetadata = ((MetadataHolder) this.source).metadata;
				Object scalerStreamConfigurationMap =
						((CharacteristicsReader) cameraMetadata).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
				StreamConfigurationMap streamConfigurationMap;
				if (scalerStreamConfigurationMap != null) {
					streamConfigurationMap = (StreamConfigurationMap) scalerStreamConfigurationMap;
				} else {
					// A missing map is reported through ErrorLogger.fail, and if that call
					// returns, the branch returns null.
					ErrorLogger.fail("Required value was null.");
					streamConfigurationMap = null;
				}
				return streamConfigurationMap;
			}

			case 18: {
				CameraMetadataSource cameraMetadata = (CameraMetadataSource) this.source;
				// The metadata may lack the key, so availableRanges can be null. Like an empty
				// array, that leaves bestRange null, which is returned.
				Range[] availableRanges = (Range[]) ((CharacteristicsReader) cameraMetadata)
						.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
				// Picks the range with a 30 fps upper bound and the lowest lower bound
				Range bestRange = null;
				if (availableRanges != null && availableRanges.length != 0) {
					for (Range candidate : availableRanges) {
						Integer upper = (Integer) candidate.getUpper();
						Integer lower = (Integer) candidate.getLower();
						// Some devices report ranges scaled by 1000
						if (((Number) candidate.getUpper()).intValue() >= 1000) {
							upper = ((Number) candidate.getUpper()).intValue() / 1000;
						}
						if (((Number) candidate.getLower()).intValue() >= 1000) {
							lower = ((Number) candidate.getLower()).intValue() / 1000;
						}
						// Only the normalized range is compared and returned, so the caller never
						// sees values scaled by 1000.
						Range normalized = new Range<>(lower, upper);
						Integer normalizedUpper = (Integer) normalized.getUpper();
						// Because the comparison is strict, the first range with the smallest
						// lower bound wins a tie. Trace with [15, 30], [30, 30], [24, 24], [7,
						// 30]: the choice goes from [15, 30] to [7, 30], while [30, 30] fails the
						// lower-bound test and [24, 24] fails the upper-bound test.
						if (normalizedUpper != null && normalizedUpper.intValue() == 30 && (bestRange == null
								|| ((Number) normalized.getLower()).intValue() < ((Number) bestRange.getLower()).intValue())) {
							bestRange = normalized;
						}
					}
				}
				return bestRange;
			}

			case 19: {
				// Reads the quirk's streamConfigurationMapCompat field reflectively and asks it
				// for ImageFormat.PRIVATE output sizes.
				Size[] sizes = QuirkFields.<androidx.camera.camera2.compat.StreamConfigurationMapCompat>field((CamcorderProfileResolutionQuirk) this.source, "streamConfigurationMapCompat").getOutputSizes(ImageFormat.PRIVATE);
				List supportedResolutions;
				// A null array means no sizes are reported, so the branch returns an empty list
				// and callers never get null.
				if (sizes != null) {
					supportedResolutions = Arrays.asList(sizes);
				} else {
					supportedResolutions = CollectionsKt.emptyList();
				}
				// The list is logged only when debug logging is on for the CXCP tag, so turning
				// logging off does not change the result.
				if (DebugLog.isDebugEnabled("CXCP")) {
					Log.d("CXCP", "supportedResolutions = " + supportedResolutions);
				}
				return supportedResolutions;
			}

			case 20: {
				QuirkContext quirkContext = (QuirkContext) this.source;
				QuirkConfigHolder settingsHolder = QuirkConfigHolder.INSTANCE;
				QuirkConfig quirkSettings;
				try {
					// Blocks the calling thread until the shared settings observable gives its
					// current QuirkConfig. Both checked failures are rethrown as AssertionError,
					// an Error that callers catching Exception will not handle.
					quirkSettings = (QuirkConfig) settingsHolder.observable.fetchData().get();
				} catch (ExecutionException | InterruptedException e) {
					throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
				}
				// Collects the enabled quirk instances in test order. The list is wrapped in
				// Quirks on both the metadata and no-metadata paths.
				ArrayList quirks = new ArrayList<>();
				CameraMetadataSource cameraMetadata = quirkContext.metadata;
				// Without metadata, no quirk is evaluated. An error is logged and an empty
				// Quirks is returned.
				if (cameraMetadata != null) {
					// Quirks are added in the order they are tested, and that order is kept by the
					// Quirks. Each shouldEnable call receives the device-match result as its
					// second argument.
					if (quirkSettings.shouldEnable(AeFpsRangeLegacyQuirk.class,
							CameraFacingHelper.isLegacyHardware(cameraMetadata))) {
						quirks.add(new AeFpsRangeLegacyQuirk(cameraMetadata));
					}
					String manufacturer = Build.MANUFACTURER;
					String model = Build.MODEL;
					// Each brand flag is true if either Build.MANUFACTURER or Build.BRAND matches,
					// ignoring case. Later model checks combine these flags with exact model
					// strings.
					boolean isSamsung = manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung");
					boolean isHuawei = manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei");
					boolean isMotorola = manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola");
					boolean isXiaomi = manufacturer.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Xiaomi");
					boolean isOppo = manufacturer.equalsIgnoreCase("Oppo") || Build.BRAND.equalsIgnoreCase("Oppo");

					// LENS_FACING: 0 is front, 1 is back
					boolean cameraDirectionFront = false;
					// The front-lens test runs only for this brand below API level 33. On any
					// other device cameraDirectionFront stays false, and shouldEnable gets false.
					if (isSamsung && Build.VERSION.SDK_INT < 33) {
						Integer lensFacingValue = (Integer) ((CharacteristicsReader) cameraMetadata).get(CameraCharacteristics.LENS_FACING);
						cameraDirectionFront = lensFacingValue != null && lensFacingValue.intValue() == CameraCharacteristics.LENS_FACING_FRONT;
					}
					if (quirkSettings.shouldEnable(AfRegionFlipHorizontallyQuirk.class, cameraDirectionFront)) {
						quirks.add(new AfRegionFlipHorizontallyQuirk());
					}
					CameraFacingHelper.isLegacyHardware(cameraMetadata);
					// The device-match argument is the constant false, so whether this quirk is
					// added depends only on how quirkSettings treats a non-matching device.
					if (quirkSettings.shouldEnable(AspectRatioLegacyApi21Quirk.class, false)) {
						quirks.add(new AspectRatioLegacyApi21Quirk());
					}
					if (quirkSettings.shouldEnable(CamcorderProfileResolutionQuirk.class,
							CameraFacingHelper.isLegacyHardware(cameraMetadata))) {
						quirks.add(new CamcorderProfileResolutionQuirk(quirkContext.streamMap));
					}

					// This list is searched with the upper-cased model, and later lists with the
					// lower-cased model. Each lookup uses the casing its list is stored in, so
					// changing the case of one lookup silently stops it matching.
					List noResponseModels = CameraNoResponseWhenEnablingFlashQuirk.Companion.getAFFECTED_MODELS();
					boolean noResponseOnFlash = false;
					if (noResponseModels.contains(model.toUpperCase(Locale.ROOT))) {
						Integer lensFacingValue = (Integer) ((CharacteristicsReader) cameraMetadata).get(CameraCharacteristics.LENS_FACING);
						// A listed model matches only on a back-facing lens. A missing LENS_FACING
						// value counts as no match.
						noResponseOnFlash = lensFacingValue != null && lensFacingValue.intValue() == CameraCharacteristics.LENS_FACING_BACK;
					}
					if (quirkSettings.shouldEnable(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseOnFlash)) {
						quirks.add(new CameraNoResponseWhenEnablingFlashQuirk());
					}
					if (quirkSettings.shouldEnable(CaptureSessionStuckQuirk.class, false)) {
						quirks.add(new CaptureSessionStuckQuirk());
					}
					// Passes true as the device-match result, so the setting decides this quirk on
					// every device.
					if (quirkSettings.shouldEnable(CloseCaptureSessionOnVideoQuirk.class, true)) {
						quirks.add(new CloseCaptureSessionOnVideoQuirk());
					}
					if (quirkSettings.shouldEnable(ConfigureSurfaceToSecondarySessionFailQuirk.class,
							CameraFacingHelper.isLegacyHardware(cameraMetadata))) {
						quirks.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
					}
					// Also passes true, so this quirk is enabled wherever the settings honour the
					// match result.
					if (quirkSettings.shouldEnable(FinalizeSessionOnCloseQuirk.class, true)) {
						quirks.add(new FinalizeSessionOnCloseQuirk());
					}

					boolean matched = false;
					// Entries are matched as prefixes (startsWith) rather than by equality. The first
					// matching entry decides the result through LENS_FACING and ends the loop.
					Iterator slowFlashModels = QuirkFields.<List>read(FlashTooSlowQuirk.class, "AFFECTED_MODEL_PREFIXES").iterator();
					while (slowFlashModels.hasNext()) {
						String blocklistEntry = (String) slowFlashModels.next();
						// Uses a case-sensitive prefix test against the upper-cased model. For
						// example, the entry "AB1" would match the model "ab1-x" once upper-cased
						// to "AB1-X".
						if (StringsKt.startsWith(model.toUpperCase(Locale.ROOT), blocklistEntry, false)) {
							Integer lensFacingValue = (Integer) ((CharacteristicsReader) cameraMetadata).get(CameraCharacteristics.LENS_FACING);
							matched = lensFacingValue != null && lensFacingValue.intValue() == CameraCharacteristics.LENS_FACING_BACK;
							break;
						}
					}
					if (quirkSettings.shouldEnable(FlashTooSlowQuirk.class, matched)) {
						quirks.add(new FlashTooSlowQuirk());
					}

					List autoFlashModels = QuirkFields.read(ImageCaptureFailWithAutoFlashQuirk.class, "BUILD_MODELS_FRONT_CAMERA");
					boolean autoFlashFails = false;
					// The lower-cased model is looked up in the quirk's front-camera list, and
					// only a front-facing lens sets autoFlashFails.
					if (autoFlashModels.contains(model.toLowerCase(Locale.ROOT))) {
						Integer lensFacingValue = (Integer) ((CharacteristicsReader) cameraMetadata).get(CameraCharacteristics.LENS_FACING);
						autoFlashFails = lensFacingValue != null && lensFacingValue.intValue() == CameraCharacteristics.LENS_FACING_FRONT;
					}
					if (quirkSettings.shouldEnable(ImageCaptureFailWithAutoFlashQuirk.class, autoFlashFails)) {
						quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
					}

					List frontFlashModels = QuirkFields.read(ImageCaptureFlashNotFireQuirk.class, "BUILD_MODELS_FRONT_CAMERA");
					boolean frontFlashNotFire = false;
					// Models on the front list need the front camera, while models on the other list match for any
					// lens. Either one enables the quirk.
					if (frontFlashModels.contains(model.toLowerCase(Locale.ROOT))) {
						Integer lensFacingValue = (Integer) ((CharacteristicsReader) cameraMetadata).get(CameraCharacteristics.LENS_FACING);
						frontFlashNotFire = lensFacingValue != null && lensFacingValue.intValue() == CameraCharacteristics.LENS_FACING_FRONT;
					}
					List flashNotFireModels = QuirkFields.read(ImageCaptureFlashNotFireQuirk.class, "BUILD_MODELS");
					// This lookup reads no lens facing, so a model on BUILD_MODELS enables the
					// quirk for both front and back cameras.
					boolean anyFlashNotFire = flashNotFireModels.contains(model.toLowerCase(Locale.ROOT));
					if (quirkSettings.shouldEnable(ImageCaptureFlashNotFireQuirk.class, frontFlashNotFire || anyFlashNotFire)) {
						quirks.add(new ImageCaptureFlashNotFireQuirk());
					}

					List washedOutModels = ImageCaptureWashedOutImageQuirk.Companion.getBUILD_MODELS();
					boolean washedOut = false;
					// Upper-cased lookup paired with a back-lens requirement. The model string and
					// the lens facing must both match.
					if (washedOutModels.contains(model.toUpperCase(Locale.ROOT))) {
						Integer lensFacingValue = (Integer) ((CharacteristicsReader) cameraMetadata).get(CameraCharacteristics.LENS_FACING);
						washedOut = lensFacingValue != null && lensFacingValue.intValue() == CameraCharacteristics.LENS_FACING_BACK;
					}
					if (quirkSettings.shouldEnable(ImageCaptureWashedOutImageQuirk.class, washedOut)) {
						quirks.add(new ImageCaptureWashedOutImageQuirk());
					}

					List underexposureModels = QuirkFields.read(ImageCaptureWithFlashUnderexposureQuirk.class, "BUILD_MODELS");
					boolean flashUnderexposure = false;
					if (underexposureModels.contains(model.toLowerCase(Locale.ROOT))) {
						Integer lensFacingValue = (Integer) ((CharacteristicsReader) cameraMetadata).get(CameraCharacteristics.LENS_FACING);
						flashUnderexposure = lensFacingValue != null && lensFacingValue.intValue() == CameraCharacteristics.LENS_FACING_BACK;
					}
					if (quirkSettings.shouldEnable(ImageCaptureWithFlashUnderexposureQuirk.class, flashUnderexposure)) {
						quirks.add(new ImageCaptureWithFlashUnderexposureQuirk());
					}

					// Matches on Build.DEVICE, not Build.MODEL, lower-cased. No lens check is
					// made, so every camera of a listed device is affected.
					List corruptJpegDevices = QuirkFields.read(JpegHalCorruptImageQuirk.class, "KNOWN_AFFECTED_DEVICES");
					if (quirkSettings.shouldEnable(JpegHalCorruptImageQuirk.class,
							corruptJpegDevices.contains(Build.DEVICE.toLowerCase(Locale.ROOT)))) {
						quirks.add(new JpegHalCorruptImageQuirk());
					}

					// The shared instance held in JpegCaptureDownsizingQuirk.INSTANCE is added instead of
					// a new object.
					JpegCaptureDownsizingQuirk downsizingQuirk = JpegCaptureDownsizingQuirk.INSTANCE;
					Set downsizingModels = QuirkFields.read(JpegCaptureDownsizingQuirk.class, "KNOWN_AFFECTED_FRONT_CAMERA_DEVICES");
					boolean jpegDownsizing = false;
					// The lookup is on a Set of front-camera models, and only a front lens sets
					// jpegDownsizing.
					if (downsizingModels.contains(model.toLowerCase(Locale.ROOT))) {
						Integer lensFacingValue = (Integer) ((CharacteristicsReader) cameraMetadata).get(CameraCharacteristics.LENS_FACING);
						jpegDownsizing = lensFacingValue != null && lensFacingValue.intValue() == CameraCharacteristics.LENS_FACING_FRONT;
					}
					if (quirkSettings.shouldEnable(JpegCaptureDownsizingQuirk.class, jpegDownsizing)) {
						quirks.add(downsizingQuirk);
					}

					if (quirkSettings.shouldEnable(PreviewOrientationIncorrectQuirk.class,
							CameraFacingHelper.isLegacyHardware(cameraMetadata))) {
						quirks.add(new PreviewOrientationIncorrectQuirk());
					}
					if (quirkSettings.shouldEnable(TextureViewIsClosedQuirk.class, false)) {
						quirks.add(new TextureViewIsClosedQuirk());
					}

					// Entries are compared for full equality with the upper-cased model. The first
					// equal entry decides through the front-lens test and stops the loop.
					ArrayList torchModels = QuirkFields.read(TorchFlashRequiredFor3aUpdateQuirk.class, "AFFECTED_PIXEL_MODELS");
					boolean torchFlashRequired = false;
					int torchModelCount = torchModels.size();
					for (int i = 0; i < torchModelCount; i++) {
						String torchMatch = (String) torchModels.get(i);
						if (model.toUpperCase(Locale.ROOT).equals(torchMatch)) {
							Integer lensFacingValue = (Integer) ((CharacteristicsReader) cameraMetadata).get(CameraCharacteristics.LENS_FACING);
							torchFlashRequired = lensFacingValue != null && lensFacingValue.intValue() == CameraCharacteristics.LENS_FACING_FRONT;
							break;
						}
					}
					if (quirkSettings.shouldEnable(TorchFlashRequiredFor3aUpdateQuirk.class, torchFlashRequired)) {
						// This quirk is built with the camera metadata, unlike most of the others,
						// which take no arguments.
						quirks.add(new TorchFlashRequiredFor3aUpdateQuirk(cameraMetadata));
					}

					// Each model string counts only together with its brand flag, ignoring case. A
					// matching model from another brand leaves yuvPixelShift false.
					boolean yuvPixelShift = isMotorola && "MotoG3".equalsIgnoreCase(Build.MODEL)
							|| isSamsung && "SM-G532F".equalsIgnoreCase(Build.MODEL)
							|| isSamsung && "SM-J700F".equalsIgnoreCase(Build.MODEL)
							|| isSamsung && "SM-A920F".equalsIgnoreCase(Build.MODEL)
							|| isSamsung && "SM-J415F".equalsIgnoreCase(Build.MODEL)
							|| isXiaomi && "Mi A1".equalsIgnoreCase(Build.MODEL);
					if (quirkSettings.shouldEnable(YuvImageOnePixelShiftQuirk.class, yuvPixelShift)) {
						quirks.add(new YuvImageOnePixelShiftQuirk());
					}

					// Same brand-and-model pairing as above. The lower-case entries still match,
					// because equalsIgnoreCase ignores case.
					boolean previewStretch = isHuawei && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL)
							|| isSamsung && "sm-j320f".equalsIgnoreCase(Build.MODEL)
							|| isSamsung && "sm-j700f".equalsIgnoreCase(Build.MODEL)
							|| isSamsung && "sm-j111f".equalsIgnoreCase(Build.MODEL)
							|| isOppo && "A37F".equalsIgnoreCase(Build.MODEL)
							|| isSamsung && "sm-j510fn".equalsIgnoreCase(Build.MODEL);
					if (quirkSettings.shouldEnable(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
						quirks.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
					}

					// The brand flag alone is the match result, so every camera of that brand
					// qualifies without any model or lens test.
					if (quirkSettings.shouldEnable(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, isHuawei)) {
						quirks.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
					}

					// Needs both the brand flag and legacy hardware as reported by
					// CameraFacingHelper for this camera's metadata.
					boolean quickCaptureFails = isSamsung && CameraFacingHelper.isLegacyHardware(cameraMetadata);
					if (quirkSettings.shouldEnable(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickCaptureFails)) {
						quirks.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
					}

					// True if any DeviceModelChecks predicate holds, if the device is a Unisoc
					// chipset device, or if one particular model string is on API level 29. The ||
					// chain stops at the first true test.
					boolean needsHdrPlusGptW = DeviceModelChecks.isAffectedBrand() || DeviceModelChecks.isAffectedModel()
							|| DeviceModelChecks.isAffectedDevice() || DeviceModelChecks.isAffectedProduct()
							|| "pixel 4 xl".equalsIgnoreCase(Build.MODEL) && Build.VERSION.SDK_INT == 29
							|| DeviceModelChecks.isAffectedHardware() || DeviceModelChecks.isAffectedBoard()
							|| DeviceModelChecks.isAffectedBuild() || Device.INSTANCE.isUniSocChipsetDevice();
					if (quirkSettings.shouldEnable(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, needsHdrPlusGptW)) {
						quirks.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
					}

					boolean temporalNoise = false;
					// The model is compared ignoring case, and only a front-facing lens sets
					// temporalNoise.
					if ("Pixel 8".equalsIgnoreCase(model)) {
						Integer lensFacingValue = (Integer) ((CharacteristicsReader) cameraMetadata).get(CameraCharacteristics.LENS_FACING);
						temporalNoise = lensFacingValue != null && lensFacingValue.intValue() == CameraCharacteristics.LENS_FACING_FRONT;
					}
					if (quirkSettings.shouldEnable(TemporalNoiseQuirk.class, temporalNoise)) {
						quirks.add(new TemporalNoiseQuirk());
					}

					Set snapshotModels = QuirkFields.read(ImageCaptureFailedForVideoSnapshotQuirk.class, "PROBLEMATIC_UNI_SOC_MODELS");
					// Any one of three sources is enough: the lower-cased model in the Set, a
					// Unisoc chipset, or the brand flag paired with one model string.
					boolean snapshotFails = snapshotModels.contains(model.toLowerCase(Locale.ROOT))
							|| Device.INSTANCE.isUniSocChipsetDevice()
							|| isHuawei && "FIG-LX1".equalsIgnoreCase(model);
					if (quirkSettings.shouldEnable(ImageCaptureFailedForVideoSnapshotQuirk.class, snapshotFails)) {
						quirks.add(new ImageCaptureFailedForVideoSnapshotQuirk());
					}
					// The device test is left entirely to the quirk's companion isEnabled, and
					// this branch adds no test of its own.
					if (quirkSettings.shouldEnable(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class,
							AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.Companion.isEnabled())) {
						quirks.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
					}

					Iterable ultraWideModels = (Iterable) UltraWideFlashCaptureUnderexposureQuirk.Companion.getBUILD_MODEL_PREFIXES();
					boolean ultraWideUnderexposure = false;
					// An empty Collection skips the loop and leaves the flag false. An Iterable
					// that is not a Collection is always iterated.
					if (!(ultraWideModels instanceof Collection) || !((Collection) ultraWideModels).isEmpty()) {
						Iterator ultraWideIterator = ultraWideModels.iterator();
						while (ultraWideIterator.hasNext()) {
							String ultraWideMatch = (String) ultraWideIterator.next();
							// Prefix test against the lower-cased Build.MODEL. The first matching
							// prefix decides through the back-lens test and ends the loop.
							if (StringsKt.startsWith(Build.MODEL.toLowerCase(Locale.ROOT), ultraWideMatch, false)) {
								Integer lensFacingValue = (Integer) ((CharacteristicsReader) cameraMetadata).get(CameraCharacteristics.LENS_FACING);
								ultraWideUnderexposure = lensFacingValue != null && lensFacingValue.intValue() == CameraCharacteristics.LENS_FACING_BACK;
								break;
							}
						}
					}
					if (quirkSettings.shouldEnable(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideUnderexposure)) {
						quirks.add(new UltraWideFlashCaptureUnderexposureQuirk());
					}
					// The Quirks keeps the order in which quirks were added. The debug line lists
					// that set.
					Quirks cameraQuirks = new Quirks(quirks);
					DebugLog.debug("CameraQuirks", "camera2 CameraQuirks = ".concat(Quirks.toString(cameraQuirks)));
					return cameraQuirks;
				}
				// This path is reached only when the context carries no metadata. The error is
				// logged only when error logging is enabled, and the returned Quirks is empty
				// because nothing was added.
				if (DebugLog.isErrorEnabled()) {
					Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
				}
				return new Quirks(quirks);
			}

			case 21:
				// Returns whatever the holder's sessionProvider supplies, cast to CameraSession.
				return (CameraSession) ((SessionHolder) this.source).sessionProvider.get();

			case 22:
				// Looks up the ultra-wide flash underexposure quirk in the holder's Quirks. The
				// result depends on whether the quirk list built above added it.
				return ((QuirksHolder) this.source).quirksSource.getQuirks().get(UltraWideFlashCaptureUnderexposureQuirk.class);

			case 23:
				return (CameraStatus) ((CameraSession) this.source).statusProvider.get();

			case 24: {
				AppRuntimeHelper runtimeHelper = (AppRuntimeHelper) this.source;
				Context activityContext = (Activity) runtimeHelper.data;
				// Prefers the Activity held in data and falls back to the primary Context when
				// there is none. Either gives the package name that prefixes the share provider
				// authority.
				Context androidContext = activityContext == null ? (Context) runtimeHelper.primary : activityContext;
				return androidContext.getPackageName() + ".flutter.share_provider";
			}

			default: {
				// Every kind not listed above lands here, so source must be a CameraPluginState.
				// The "camera" service name is what Context.CAMERA_SERVICE holds, so the cast to
				// CameraManager matches.
				Object systemService = ((CameraPluginState) this.source).context.getSystemService("camera");
				return (CameraManager) systemService;
			}
		}
	}
}
