package app.ui

import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Fails unless this encoder is a [JsonEncoder]. */
fun Encoder.requireJsonEncoder() {
    // The cast result is unused. The call only throws, through error(), for any encoder that is
    // not JSON.
    this as? JsonEncoder
        ?: error(
            "This serializer can be used only with Json format." +
                "Expected Encoder to be JsonEncoder, got ${this::class}"
        )
}

/** Returns this decoder as a [JsonDecoder], failing for any other format. */
fun Decoder.requireJsonDecoder(): JsonDecoder =
    this as? JsonDecoder
        ?: error(
            "This serializer can be used only with Json format." +
                "Expected Decoder to be JsonDecoder, got ${this::class}"
        )
