// Stands in for Compose's render-node layer (reads its transform); hands on to android.graphics.RenderNode.
package A0

import android.graphics.Matrix
import android.graphics.RenderNode

class A0_2(val renderNode: RenderNode) {
    fun K(matrix: Matrix) = renderNode.getMatrix(matrix)
}
