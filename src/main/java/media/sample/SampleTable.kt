/*
 * Holds one payload in data, picked by the constructor and tagged by kind: a byte grid (4), a
 * 256-slot array (1), a function (2), a SparseArray (3), an n_2 wrapper (5) or a sample size box
 * buffer (0). The methods cast data to the payload they expect, so each must only be called on a
 * table of the matching kind. b and k both report columns, and d and g both report rows.
 */
package media.sample

import D2.b_2
import D2.e_2
import M1.ParsableByteArray
import M1.y_2
import android.util.SparseArray
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import u.E_2
import u.F0_2
import x3.n_2

class SampleTable : e_2, F0_2 {
    val kind: Int
    val rows: Int
    val columns: Int
    val data: Any?

    constructor(columns: Int, rows: Int, kind: Int) {
        this.kind = kind
        // Kind 4 allocates a rows-by-columns byte grid. Any other kind given here stores no data.
        when (kind) {
            4 -> {
                this.columns = columns
                this.rows = rows
                data = Array(rows) { ByteArray(columns) }
            }
            else -> {
                data = null
                this.columns = columns
                // Only the low three bits of rows are kept, with 0 mapped to 8, so rows ends up in
                // 1 to 8. For example, 11 gives 3 and 16 gives 8.
                val r = rows and 7
                this.rows = if (r == 0) 8 else r
            }
        }
    }

    constructor() {
        this.kind = 1
        this.columns = 0
        this.rows = 0
        this.data = arrayOfNulls<SampleTable>(256)
    }

    constructor(columns: Int, rows: Int, function: () -> Any?) {
        this.kind = 2
        this.columns = columns
        this.rows = rows
        this.data = function
    }

    constructor(columns: Int, rows: Int, spec: Easing) {
        this.kind = 5
        this.columns = columns
        this.rows = rows
        this.data = n_2(E_2(columns, rows, spec))
    }

    constructor(columns: Int, rows: Int, entries: SparseArray<*>) {
        this.kind = 3
        this.columns = columns
        this.rows = rows
        this.data = entries
    }

    // Reads the fixed sample size and the sample count from a sample size box.
    constructor(box: b_2, format: J1.Format) {
        this.kind = 0
        this.data = box.w
        val buffer = data
        // Skips the first 12 bytes, then reads the fixed size and, at 208, the count. This leaves
        // the buffer at the first per-sample entry for e().
        buffer.setPosition(12)
        var fixedSize = buffer.readUnsignedIntToInt()
        if ("audio/raw" == format.m) {
            val frameSize = y_2.y(format.C, format.A)
            // A zero size, or one that is not a multiple of the frame size, is replaced by the
            // frame size. For example, frame size 4 and stored size 6 give 4.
            if (fixedSize == 0 || fixedSize % frameSize != 0) {
                M1.b_2.A("Audio sample size mismatch. stsd sample size: $frameSize, stsz sample size: $fixedSize")
                fixedSize = frameSize
            }
        }
        // A zero fixed size is stored as -1, which e() takes as a sign to read sizes one by one.
        this.columns = if (fixedSize == 0) -1 else fixedSize
        this.rows = buffer.readUnsignedIntToInt()
    }

    override fun b(): Int {
        return columns
    }

    override fun d(): Int {
        return rows
    }

    // -1 means the sizes differ, so each one is read in turn.
    override fun e(): Int {
        val fixedSize = columns
        if (fixedSize == -1) {
            // Each call consumes the next four-byte entry from the shared buffer, so calls must
            // follow sample order and read each sample once.
            return (data as ParsableByteArray).readUnsignedIntToInt()
        }
        return fixedSize
    }

    override fun f(time: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector {
        // Only a kind 5 table holds an n_2, and f and l both forward to it unchanged.
        return (data as n_2).f(time, start, end, velocity)
    }

    override fun g(): Int {
        return rows
    }

    override fun k(): Int {
        return columns
    }

    override fun l(time: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector {
        return (data as n_2).l(time, start, end, velocity)
    }

    fun getCell(column: Int, row: Int): Byte {
        // The grid is indexed row first and works only on a kind 4 table. Indices outside columns
        // or rows throw.
        val bytes = data as Array<ByteArray>
        return bytes[row][column]
    }

    fun setCell(column: Int, row: Int, value: Int) {
        val bytes = data as Array<ByteArray>
        // toByte keeps only the low 8 bits, so 257 is stored as 1.
        bytes[row][column] = value.toByte()
    }

    fun setCellFlag(column: Int, row: Int, flag: Boolean) {
        val bytes = data as Array<ByteArray>
        bytes[row][column] = (if (flag) 1 else 0).toByte()
    }

    override fun toString(): String {
        when (kind) {
            4 -> {
                // Each cell prints as two characters: 1 and 0 as " 1" and " 0", any other byte as
                // two spaces. A row holding 1 then 0 prints " 1 0" plus a newline.
                val builder = StringBuilder(columns * 2 * rows + 2)
                for (row in 0 until rows) {
                    val cells = data as Array<ByteArray>
                    val rowCells = cells[row]
                    for (column in 0 until columns) {
                        when (rowCells[column]) {
                            1.toByte() -> builder.append(" 1")
                            0.toByte() -> builder.append(" 0")
                            else -> builder.append("  ")
                        }
                    }
                    builder.append('\n')
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }
}
