/*
 * Base screen that shows a back-camera preview and sends its frames to barcode scanning on a
 * single background thread. Subclasses supply the preview view and whether to start at once
 * through getPreviewState, and they receive each scanned string in handleBarcode. startCamera
 * resets the scan lock, replaces the executor, and binds preview and analysis once the camera
 * provider is ready. A rejected barcode locks scanning until startCamera or setScanLocked(false)
 * clears the lock, and the executor is shut down when the view or the fragment is destroyed.
 */
package com.obrevik.common.barcode

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

import com.google.common.util.concurrent.ListenableFuture
import com.obrevik.common.ScreenFragment

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class BarcodeScannerFragment : ScreenFragment() {

    /**
     * Returns the view to draw the preview in and whether onViewCreated should start the camera;
     * with a null view the camera is never bound.
     */
    abstract fun getPreviewState(): Pair<PreviewView?, Boolean>

    /**
     * Return true to keep scanning; false locks out further barcodes.
     */
    abstract fun handleBarcode(barcode: String): Boolean

    private var previewView: PreviewView? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null

    private var analysisExecutor: ExecutorService? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    private var scanLocked = false
    private var torchOn = false
    private var scanRetryLimit = 2

    private val barcodeCallback = object : BarcodeAnalyzerCallback {
        override fun onBarcodeScanned(barcodeString: String) {
            // While the lock is set, results are dropped; a false return from handleBarcode sets
            // the lock, so later frames are ignored.
            if (!isScanLocked) {
                scanLocked = !(handleBarcode(barcodeString))
            }
        }
    }

    open val isTorchOn get() = torchOn

    open fun setTorchOn(on: Boolean) {
        torchOn = on
    }

    protected val isScanLocked get() = scanLocked

    protected fun setScanLocked(value: Boolean) {
        scanLocked = value
    }

    private fun bindCamera(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        previewView: PreviewView,
        executorService: ExecutorService
    ) {
        // Called from the provider future's listener, so get returns at once rather than blocking.
        cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        this.preview = preview

        // Keeps only the newest frame and drops the others while the analyzer still holds one.
        val imageAnalyzer = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .apply {
                setAnalyzer(executorService, BarcodeAnalyzer(barcodeCallback))
            }

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

        try {
            // Unbind use cases before rebinding
            cameraProvider?.unbindAll()

            // Bound to the view's lifecycle so the camera stops with the view; a failed bind is
            // only printed.
            cameraProvider?.bindToLifecycle(
                /* lifecycleOwner = */ viewLifecycleOwner,
                /* cameraSelector = */ cameraSelector,
                /* preview = */ preview,
                /* useCase0 = */ imageAnalyzer
            )
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    override fun onDestroy() {
        releaseExecutor()

        super.onDestroy()
    }

    private fun releaseExecutor() {
        mainHandler.removeCallbacksAndMessages(null)

        analysisExecutor?.shutdown()
    }

    override fun onDestroyView() {
        releaseExecutor()

        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        getPreviewState().let {
            previewView = it.first

            previewView?.implementationMode = PreviewView.ImplementationMode.PERFORMANCE

            if (it.second) {
                startCamera()
            }
        }
    }

    fun startCamera() {
        scanLocked = false

        // Shuts down the old executor before a new one replaces it, so repeated calls don't leave
        // idle threads.
        analysisExecutor?.shutdown()

        cameraProvider?.unbindAll()

        previewView?.let {
            analysisExecutor = Executors.newSingleThreadExecutor()

            analysisExecutor?.let { executorService ->
                val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

                cameraProviderFuture.addListener(
                    { bindCamera(cameraProviderFuture, it, executorService) },
                    ContextCompat.getMainExecutor(requireContext())
                )
            }
        }
    }

    fun toggleTorch() {
        setTorchOn(!isTorchOn)

        // Preview has no camera until it is bound, so before binding only the flag flips.
        preview?.camera?.cameraControl?.enableTorch(isTorchOn)
    }

    protected fun trimBarcode(barcode: String): String {
        // Keeps the text before the first comma, matching the analyzer's ", " join, so "A1, B2"
        // gives "A1"; text without a comma is returned whole.
        val barcodeStringCommaPosition = barcode.indexOf(",")
        return if (barcodeStringCommaPosition > -1) {
            barcode.substring(0, barcodeStringCommaPosition)
        } else {
            barcode
        }
    }
}
