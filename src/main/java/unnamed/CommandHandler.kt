/*
 * Routes each message from a Flutter BasicMessageChannel to one device operation, chosen by the
 * `kind` fixed when the handler is built. Most branches take a DeviceInfoDto from the first
 * element of the message list, wrap the channel reply in a CallbackAdapter, and pass the mac and
 * name to DevicesCore.execute with a ResultMapper and success and error callbacks. Those callbacks
 * send the reply. The operations share service.core: `first` is the DeviceScanner used by kinds 5
 * and 9, and `second` is the DevicesCore connector used by the rest. Kind 9 also rebuilds the
 * global ScanLog, which kind 8 reads back, and restarts the DeviceSearchService when needed.
 */
@file:OptIn(ExperimentalTime::class)

package unnamed

import actions.DeviceAction
import callbacks.ConnectCallback
import callbacks.FlowAction
import callbacks.FoundAction
import app.camera.state.ResultMapper
import io.flutter.plugin.common.BasicMessageChannel
import concurrency.WorkScope
import core.DevicesCore
import app.devices.DeleteDataObserver
import app.devices.ScanObserver
import app.devices.DeviceInfoObserver
import errors.ErrorCallback
import app.camera.quirks.QuirkSupplier
import journal.Journal
import co.touchlab.kermit.Severity
import co.touchlab.kermit.Logger
import logs.ConnectionLog
import logs.LogEvent
import logs.ScanLog
import model.BondState
import model.FoundDevice
import operations.ConnectTask
import operations.ScanEndHandler
import operations.ScanFilter
import operations.ScanUpdateHandler
import scanner.DeviceScanner
import search.DeviceSearchService
import search.SearchTask
import service.ConnectResultHandler
import service.DevicesServiceAndroid
import sources.ListSource
import streams.StateCollector
import streams.StreamStage
import streams.Streams
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import android.bluetooth.BluetoothDevice
import android.util.Log
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Арнадан келген хабарламаны `kind` мәні бойынша `DevicesServiceAndroid` операциясына жіберетін handler.
 */
class CommandHandler(
    service: DevicesServiceAndroid,
    val kind: Int,
) : BasicMessageChannel.MessageHandler<Any?> {

    /**
     * Every branch that needs `core` casts this back to DevicesServiceAndroid. A DevicesHostApi of
     * another class would throw ClassCastException from onMessage and send no reply.
     */
    val api: DevicesHostApi = service

    /**
     * Kinds 5, 7, 8 and 9 ignore `message`. All other kinds expect a List whose first element is a
     * DeviceInfoDto.
     */
    override fun onMessage(message: Any?, result: BasicMessageChannel.Reply<Any?>) {
        when (kind) {
            0 -> {
                // These casts are outside the try, so a malformed message throws out of onMessage
                // instead of producing the ConnectionError reply below.
                val device = (message as List<Any?>)[0] as DeviceInfoDto
                // The adapter lets callbacks answer with kotlin.Result. Each branch passes its own
                // number, which is forwarded unchanged.
                val reply = CallbackAdapter(result, 7)
                val service = api as DevicesServiceAndroid
                try {
                    // The connector cast is inside the try, so a wrong `core.second` type ends in
                    // the ConnectionError reply.
                    val connector = service.core.second as DevicesCore
                    val mac = device.mac
                    val name = device.name
                    val onSuccess = app.camera.state.CallbackAdapter(19, reply)
                    val onError = ErrorCallback(3, service, reply)
                    // Apart from the catch below, this branch sends no reply itself; it leaves
                    // that to onSuccess or onError.
                    DevicesCore.execute(connector, mac, name, ResultMapper(11), onSuccess, onError)
                } catch (e: Exception) {
                    // Only an Exception thrown during setup or by execute itself reaches here. It
                    // is logged under the library tag and answered once with fixed code and
                    // message and null details.
                    Log.w("DEVICES_LIB_ANDROID", e)
                    reply(kotlin.Result.failure(FlutterError(
                        code = "ConnectionError",
                        message = "Error while loading data",
                        details = null,
                    )))
                }
            }

            1 -> {
                val device = (message as List<Any?>)[0] as DeviceInfoDto
                val reply = CallbackAdapter(result, 4)
                val service = api as DevicesServiceAndroid
                try {
                    val connector = service.core.second as DevicesCore
                    val mac = device.mac
                    val name = device.name
                    // Success and error share DeleteDataObserver and differ only in the last
                    // argument, 0 or 1.
                    val onSuccess = DeleteDataObserver(service, reply, 0)
                    val onError = DeleteDataObserver(service, reply, 1)
                    // Both observers get the same service and reply, so whichever one runs answers
                    // the same channel call.
                    DevicesCore.execute(connector, mac, name, ResultMapper(7), onSuccess, onError)
                } catch (e: Exception) {
                    Log.w("DEVICES_LIB_ANDROID", e)
                    reply(kotlin.Result.failure(FlutterError(
                        code = "ConnectionError",
                        message = "Error while deleting data",
                        details = null,
                    )))
                }
            }

            2 -> {
                val device = (message as List<Any?>)[0] as DeviceInfoDto
                val reply = CallbackAdapter(result, 0)
                val service = api as DevicesServiceAndroid
                try {
                    val connector = service.core.second as DevicesCore
                    val mac = device.mac
                    val name = device.name
                    val onSuccess = app.camera.state.CallbackAdapter(18, reply)
                    val onError = ErrorCallback(10, service, reply)
                    // The catch here uses the same message text as kind 1.
                    DevicesCore.execute(connector, mac, name, ResultMapper(5), onSuccess, onError)
                } catch (e: Exception) {
                    Log.w("DEVICES_LIB_ANDROID", e)
                    reply(kotlin.Result.failure(FlutterError(
                        code = "ConnectionError",
                        message = "Error while deleting data",
                        details = null,
                    )))
                }
            }

            3 -> {
                val device = (message as List<Any?>)[0] as DeviceInfoDto
                val reply = CallbackAdapter(result, 5)
                val service = api as DevicesServiceAndroid
                try {
                    val connector = service.core.second as DevicesCore
                    val mac = device.mac
                    val name = device.name
                    val onSuccess = app.camera.state.CallbackAdapter(16, reply)
                    val onError = ErrorCallback(5, service, reply)
                    // Same pattern as kind 0, with its own mapper and callback numbers and a
                    // measure-start error message.
                    DevicesCore.execute(connector, mac, name, ResultMapper(9), onSuccess, onError)
                } catch (e: Exception) {
                    Log.w("DEVICES_LIB_ANDROID", e)
                    reply(kotlin.Result.failure(FlutterError(
                        code = "ConnectionError",
                        message = "Error while starting measure",
                        details = null,
                    )))
                }
            }

            4 -> {
                val device = (message as List<Any?>)[0] as DeviceInfoDto
                val reply = CallbackAdapter(result, 6)
                val service = api as DevicesServiceAndroid
                try {
                    val connector = service.core.second as DevicesCore
                    val mac = device.mac
                    val name = device.name
                    val onSuccess = app.camera.state.CallbackAdapter(17, reply)
                    val onError = ErrorCallback(7, service, reply)
                    // Same pattern as kind 3, with a measure-stop error message.
                    DevicesCore.execute(connector, mac, name, ResultMapper(8), onSuccess, onError)
                } catch (e: Exception) {
                    Log.w("DEVICES_LIB_ANDROID", e)
                    reply(kotlin.Result.failure(FlutterError(
                        code = "ConnectionError",
                        message = "Error while stopping measure",
                        details = null,
                    )))
                }
            }

            5 -> {
                // Replies synchronously as a list. Success is a single null element. Failure is
                // always three elements: code, message and details. A FlutterError keeps its
                // own fields, and any other Throwable gives class name, text and cause with stack
                // trace.
                result.reply(
                    try {
                        val service = api as DevicesServiceAndroid
                        Log.d("DEVICES_LIB_ANDROID", "stopScanner")
                        val scanner = service.core.first as DeviceScanner
                        // The search service is reached through the scanner's `linked`
                        // DeviceScanner, whose payload is a Lazy. Reading `value` creates the
                        // service on first access.
                        val searchService = ((scanner.linked as DeviceScanner).payload as Lazy<*>).value as DeviceSearchService
                        // The search is stopped first, then the scanner scope that kind 9 uses to
                        // collect its pipeline is reset.
                        searchService.stop()
                        (scanner.payload as WorkScope).reset()
                        listOf<Any?>(null)
                    } catch (exception: Throwable) {
                        if (exception is FlutterError)
                            listOf<Any?>(exception.code, exception.message, exception.details)
                        else
                            listOf<Any?>(
                                exception.javaClass.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                            )
                    }
                )
            }

            6 -> {
                val device = (message as List<Any?>)[0] as DeviceInfoDto
                val reply = CallbackAdapter(result, 9)
                val service = api as DevicesServiceAndroid
                try {
                    val connector = service.core.second as DevicesCore
                    val mac = device.mac
                    val name = device.name
                    // Success and error both use DeviceInfoObserver, told apart by argument order.
                    // If execute throws, the failure code is DeviceInfoError instead of
                    // ConnectionError.
                    val onSuccess = DeviceInfoObserver(reply, service)
                    val onError = DeviceInfoObserver(service, reply)
                    // The two observer instances are the same class. Swapping the constructor
                    // arguments would swap the success and error roles.
                    DevicesCore.execute(connector, mac, name, ResultMapper(10), onSuccess, onError)
                } catch (e: Exception) {
                    Log.w("DEVICES_LIB_ANDROID", e)
                    reply(kotlin.Result.failure(FlutterError(
                        code = "DeviceInfoError",
                        message = "Failed to get device info",
                        details = null,
                    )))
                }
            }

            7 -> {
                result.reply(
                    try {
                        val log = ConnectionLog.current
                        // Entries are formatted by ResultMapper(16) and joined with newlines, so
                        // two entries rendering "a" and "b" give "a\nb". With no current log, the
                        // reply is listOf(null), which has the same shape as success with no text.
                        listOf<Any?>(log?.entries?.joinToString("\n", transform = ResultMapper(16) as (Any?) -> CharSequence))
                    } catch (exception: Throwable) {
                        if (exception is FlutterError)
                            listOf<Any?>(exception.code, exception.message, exception.details)
                        else
                            listOf<Any?>(
                                exception.javaClass.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                            )
                    }
                )
            }

            8 -> {
                result.reply(
                    try {
                        val log = ScanLog.current
                        // Reads the Journal that kind 9 creates on every scan start, so only the
                        // latest scan's entries appear.
                        listOf<Any?>(log?.entries?.joinToString("\n", transform = ResultMapper(16) as (Any?) -> CharSequence))
                    } catch (exception: Throwable) {
                        if (exception is FlutterError)
                            listOf<Any?>(exception.code, exception.message, exception.details)
                        else
                            listOf<Any?>(
                                exception.javaClass.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
                            )
                    }
                )
            }

            9 -> {
                // This branch has no catch. An exception before the final line propagates from
                // onMessage, and no reply is sent.
                val reply = CallbackAdapter(result, 8)
                val service = api as DevicesServiceAndroid
                Log.d("DEVICES_LIB_ANDROID", "startScanner")
                val scanner = service.core.first as DeviceScanner
                // The same ScanObserver class serves found and update events, told apart by 0 and
                // 1. The QuirkSupplier runs at scan end.
                val onFound = ScanObserver(service, 0)
                val onUpdate = ScanObserver(service, 1)
                val onFinish = QuirkSupplier(14, service)

                // The pipeline collected in the scanner scope is stopped before the log is replaced;
                // the search itself is restarted below only as the 45 s rule says.
                (scanner.payload as WorkScope).reset()

                // The log and its device and event collections are all replaced or cleared before
                // SCAN_START is recorded, so it is the first entry of the new log.
                ScanLog.current = Journal(2)
                ScanLog.devices.clear()
                ScanLog.events.clear()
                ScanLog.current?.add(LogEvent.SCAN_START, "", null)

                val searchService = ((scanner.linked as DeviceScanner).payload as Lazy<*>).value as DeviceSearchService
                val now = Clock.System.now().toEpochMilliseconds()
                val current = searchService.work.current
                // Іздеу жүрмесе, scope белсенді болмаса немесе 45 секунд өтсе, іздеуді қайта бастайды
                if (!searchService.running || current == null || !current.isActive || now - searchService.startedAt >= 45000L) {
                    // startedAt is set only on restart, so the 45 s window counts from the last
                    // real start, not from the last call.
                    searchService.startedAt = now
                    val logger = Logger
                    // The debug line is logged only when the configured minimum severity allows
                    // Debug.
                    if (logger.config.minSeverity <= Severity.Debug) {
                        logger.processLog(Severity.Debug, logger.tag, null, "DeviceSearchService: start")
                    }
                    searchService.stop()
                    // `running` is set after stop() and before the new SearchTask is launched in
                    // the service's own work scope, so the flag ends as true whatever stop() does
                    // to it.
                    searchService.running = true
                    searchService.work.scope().launch(block = SearchTask(searchService, null, 0))
                }

                val adapterSearch = ((scanner.linked as DeviceScanner).payload as Lazy<*>).value as DeviceSearchService
                // With no adapter holder, no bonded devices are read and the known list is empty.
                val adapterHolder = adapterSearch.adapterSource.get()
                val bonded: Set<FoundDevice> = if (adapterHolder != null) {
                    val bondedDevices = adapterHolder.adapter.bondedDevices
                    bondedDevices.map { device ->
                        val address = device.address
                        // A device with a null name gets an empty string.
                        val name = device.name ?: ""
                        // Platform bond constants are mapped one to one. Any other value is
                        // treated as NONE.
                        val bondState = when (device.bondState) {
                            BluetoothDevice.BOND_NONE -> BondState.NONE
                            BluetoothDevice.BOND_BONDING -> BondState.BONDING
                            BluetoothDevice.BOND_BONDED -> BondState.BONDED
                            else -> BondState.NONE
                        }
                        // Bonded entries carry null in the third FoundDevice field.
                        FoundDevice(address, name, null, bondState)
                    }.toSet()
                } else {
                    emptySet()
                }
                // The set removes duplicate entries before the list is built. Order then follows
                // the set.
                val knownDevices = bonded.union(emptySet()).toList()

                val source = ListSource(2, knownDevices)
                val deviceStates = (((scanner.linked as DeviceScanner).payload as Lazy<*>).value as DeviceSearchService).devices
                // Merges the fixed list of known devices with the live device state the search
                // service publishes.
                val merged = Streams.combineWith(source, StateCollector(deviceStates, null))
                val firstStage = StreamStage(merged, FlowAction(2, null, 4), 4)
                // Each stage wraps the previous one, so events pass in order through FlowAction,
                // ScanFilter (with the scanner), FoundAction (onFound), ScanUpdateHandler
                // (onUpdate) and ScanEndHandler (onFinish).
                val filtered = ScanFilter(firstStage, scanner, 0)
                val foundStage = StreamStage(filtered, FoundAction(onFound, null, 8), 4)
                val updateStage = StreamStage(foundStage, ScanUpdateHandler(onUpdate, scanner, null, 0), 2)
                // Collection runs in the scanner's WorkScope, the same scope kinds 5 and 9 reset.
                Streams.collectIn(
                    StreamStage(updateStage, ScanEndHandler(onFinish, scanner, null), 0),
                    (scanner.payload as WorkScope).scope()
                )
                // True is sent as soon as collection is started. Found and updated devices reach
                // Dart through the ScanObserver callbacks, not through this reply.
                reply(kotlin.Result.success(true))
            }

            10 -> {
                val device = (message as List<Any?>)[0] as DeviceInfoDto
                val reply = CallbackAdapter(result, 2)
                val service = api as DevicesServiceAndroid
                val mac = device.mac
                val name = device.name
                // These callbacks are built before the try so that the catch can reach onError.
                val onResult = ConnectCallback(6, service, reply)
                val onError = ErrorCallback(9, service, reply)
                try {
                    val connector = service.core.second as DevicesCore
                    val onConnected = ConnectResultHandler(service, name, mac, onResult, 1)
                    // The failure path wraps onError, so connection failures and setup exceptions
                    // end in the same ErrorCallback.
                    val onFailure = ErrorCallback(8, service, onError)
                    val mode = ResultMapper(13)
                    (connector.second as WorkScope).scope().launch(
                        block = ConnectTask(connector, mac, name, onFailure, false, mode, onConnected, null)
                    )
                } catch (e: Exception) {
                    // Unlike the other branches, the caught exception itself is passed to the
                    // error callback instead of a fixed FlutterError.
                    onError(e)
                    Log.w("DEVICES_LIB_ANDROID", e)
                }
            }

            11 -> {
                val device = (message as List<Any?>)[0] as DeviceInfoDto
                val reply = CallbackAdapter(result, 1)
                val service = api as DevicesServiceAndroid
                val connector = service.core.second as DevicesCore
                (connector.second as WorkScope).reset()
                val mac = device.mac
                val name = device.name
                // DeviceAction receives the whole DeviceInfoDto, not only mac and name.
                val onSuccess = DeviceAction(service, device, reply, 1)
                val onError = ErrorCallback(6, service, reply)
                DevicesCore.execute(connector, mac, name, ResultMapper(6), onSuccess, onError)
            }

            else -> {
                // Any kind other than 0 to 11 lands here and runs the same load-data flow as kind
                // 0, with different mapper and callback numbers.
                val device = (message as List<Any?>)[0] as DeviceInfoDto
                val reply = CallbackAdapter(result, 3)
                val service = api as DevicesServiceAndroid
                try {
                    val connector = service.core.second as DevicesCore
                    val mac = device.mac
                    val name = device.name
                    val onSuccess = app.camera.state.CallbackAdapter(15, reply)
                    val onError = ErrorCallback(4, service, reply)
                    DevicesCore.execute(connector, mac, name, ResultMapper(12), onSuccess, onError)
                } catch (e: Exception) {
                    Log.w("DEVICES_LIB_ANDROID", e)
                    reply(kotlin.Result.failure(FlutterError(
                        code = "ConnectionError",
                        message = "Error while loading data",
                        details = null,
                    )))
                }
            }
        }
    }
}
