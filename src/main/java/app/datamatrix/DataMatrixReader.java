/*
 * Decodes a Data Matrix symbol from a binarized image and wraps the decoder's output in a Result
 * tagged DATA_MATRIX. With the PURE_BARCODE hint, the black bits are read as an upright symbol and
 * sampled once per module. Without it, four corner points from the bitmap's source are reordered
 * and corrected, then mapped through a perspective transform onto a grid that is sampled. Both
 * paths feed the one Decoder field. Byte segments and error-correction level are copied into the
 * result metadata when present, and any throwable, checked ones included, leaves decode unchanged.
 */
package app.datamatrix;

import imaging.BinaryBitmap;

import detection.TransitionData;

import barcode.BarcodeFormat;
import barcode.DecodeHintType;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import common.BitMatrix;
import common.DecoderResult;

import com.google.zxing.NotFoundException;

import app.ui.util.AlertDialogComposable;

import geometry.PerspectiveTransform;

import java.util.List;
import java.util.Map;

import decoding.Decoder;

public final class DataMatrixReader implements Reader {
    /**
     * Shared empty array used as the result points on the pure path, where no corner positions are
     * reported.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    /**
     * Built once with the reader and used by both decoding paths; the constructor argument is
     * passed as is.
     */
    public final Decoder decoder = new Decoder(7);

    /**
     * A null hints map, or one without PURE_BARCODE, selects the corner path. Failure to size or
     * locate the symbol surfaces as NotFoundException.
     */
    @Override
    public final Result decode(BinaryBitmap image, Map hints) {
        try {
            DecoderResult decoderResult;
            ResultPoint[] points;
            if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
                // Pure barcode: sample the module centres straight from the black bits
                BitMatrix bits = image.getBlackMatrix();
                int[] leftTopBlack = bits.getTopLeftOnBit();
                int[] rightBottomBlack = bits.getBottomRightOnBit();
                if (leftTopBlack == null || rightBottomBlack == null) {
                    throw NotFoundException.INSTANCE;
                }
                // The run of set pixels to the right of the top-left set bit is taken as one
                // module's width. For example, left 10 with the run ending at x 14 gives
                // moduleSize 4.
                int x = leftTopBlack[0];
                int y = leftTopBlack[1];
                int width = bits.width;
                while (x < width && bits.get(x, y)) {
                    x++;
                }
                // Hitting the right edge means the run never ended, so no module width can be
                // measured.
                if (x == width) {
                    throw NotFoundException.INSTANCE;
                }
                int left = leftTopBlack[0];
                int moduleSize = x - left;
                // A zero width would divide by zero in the module counts below.
                if (moduleSize == 0) {
                    throw NotFoundException.INSTANCE;
                }
                int top = leftTopBlack[1];
                int bottom = rightBottomBlack[1];
                int spanX = rightBottomBlack[0] - left;
                int spanY = bottom - top;
                // Module counts come from the inclusive pixel span, e.g. left 10, bottom-right x
                // 49 and moduleSize 4 give (39 + 1) / 4 = 10 columns. Integer division drops any
                // partial module.
                int matrixWidth = (spanX + 1) / moduleSize;
                int matrixHeight = (spanY + 1) / moduleSize;
                if (matrixWidth <= 0 || matrixHeight <= 0) {
                    throw NotFoundException.INSTANCE;
                }
                // Offsetting by half a module puts each sample near a module's centre: with left
                // 10 and moduleSize 4, columns are read at x 12, 16, 20 and so on.
                int halfModule = moduleSize / 2;
                int startY = top + halfModule;
                int startX = left + halfModule;
                BitMatrix bitMatrix = new BitMatrix(matrixWidth, matrixHeight);
                for (int row = 0; row < matrixHeight; row++) {
                    int sampleY = (row * moduleSize) + startY;
                    for (int column = 0; column < matrixWidth; column++) {
                        if (bits.get((column * moduleSize) + startX, sampleY)) {
                            bitMatrix.set(column, row);
                        }
                    }
                }
                decoderResult = this.decoder.decode(bitMatrix);
                points = NO_POINTS;
            } else {
                ResultPoint[] corners = new ResultPoint[4];
                BitMatrix blackMatrix = image.getBlackMatrix();
                // The black matrix is rewrapped and its source is cast to TransitionData to obtain
                // four corner points; the 22 is passed through as is.
                BinaryBitmap binaryBitmap = new BinaryBitmap(blackMatrix, 22);
                ResultPoint[] cornerPoints = ((TransitionData) binaryBitmap.source).getCornerPoints();
                ResultPoint first = cornerPoints[0];
                ResultPoint second = cornerPoints[1];
                ResultPoint fourth = cornerPoints[3];
                ResultPoint third = cornerPoints[2];
                corners[0] = third;
                corners[1] = first;
                corners[2] = second;
                corners[3] = fourth;
                // Side lengths of the cycle first, second, fourth, third. After the three checks
                // below, the shortest side always runs from corners[1] to corners[2], with the
                // earlier side kept on a tie. For example, sides 30, 25, 40, 28 switch at the
                // first check only, giving first, second, fourth, third, with second–fourth
                // between corners[1] and corners[2].
                int shortest = binaryBitmap.distance(first, second);
                int secondToFourth = binaryBitmap.distance(second, fourth);
                int fourthToThird = binaryBitmap.distance(fourth, third);
                int thirdToFirst = binaryBitmap.distance(third, first);
                // Rotate the corners so that the shortest side comes first
                if (shortest > secondToFourth) {
                    corners[0] = first;
                    corners[1] = second;
                    corners[2] = fourth;
                    corners[3] = third;
                    shortest = secondToFourth;
                }
                if (shortest > fourthToThird) {
                    corners[0] = second;
                    corners[1] = fourth;
                    corners[2] = third;
                    corners[3] = first;
                    shortest = fourthToThird;
                }
                if (shortest > thirdToFirst) {
                    corners[0] = fourth;
                    corners[1] = third;
                    corners[2] = first;
                    corners[3] = second;
                }
                ResultPoint pointA = corners[0];
                ResultPoint pointB = corners[1];
                ResultPoint pointC = corners[2];
                ResultPoint pointD = corners[3];
                // Orientation test: the point extrapolate builds from B toward C is compared with
                // A, and the one built from C toward B with D. The closer pair decides whether the
                // order stays A, B, C, D or rotates one place to B, C, D, A.
                int shift = (binaryBitmap.distance(pointA, pointD) + 1) * 4;
                ResultPoint shiftedB = BinaryBitmap.extrapolate(pointB, pointC, shift);
                ResultPoint shiftedC = BinaryBitmap.extrapolate(pointC, pointB, shift);
                if (binaryBitmap.distance(shiftedB, pointA) < binaryBitmap.distance(shiftedC, pointD)) {
                    corners[0] = pointA;
                    corners[1] = pointB;
                    corners[2] = pointC;
                    corners[3] = pointD;
                } else {
                    corners[0] = pointB;
                    corners[1] = pointC;
                    corners[2] = pointD;
                    corners[3] = pointA;
                }
                ResultPoint orientedA = corners[0];
                ResultPoint orientedB = corners[1];
                ResultPoint orientedC = corners[2];
                ResultPoint orientedD = corners[3];
                // With the order fixed, D is re-estimated from two candidates. Each adds to D
                // either the B-to-C vector or the B-to-A vector, divided by a step count taken
                // from an extrapolated point's distance to D. For example, C minus B of (40, 0)
                // with stepsFromC 5 moves D by (8, 0).
                int aToD = binaryBitmap.distance(orientedA, orientedD);
                int bToD = binaryBitmap.distance(orientedB, orientedD);
                ResultPoint shiftedA = BinaryBitmap.extrapolate(orientedA, orientedB, (bToD + 1) * 4);
                ResultPoint shiftedOrientedC = BinaryBitmap.extrapolate(orientedC, orientedB, (aToD + 1) * 4);
                int shiftedAToD = binaryBitmap.distance(shiftedA, orientedD);
                int shiftedCToD = binaryBitmap.distance(shiftedOrientedC, orientedD);
                // Two candidates for the fourth corner; keep a valid one
                float stepsFromC = shiftedAToD + 1;
                ResultPoint candidateFromC = new ResultPoint((orientedC.x - orientedB.x) / stepsFromC + orientedD.x, (orientedC.y - orientedB.y) / stepsFromC + orientedD.y);
                float stepsFromA = shiftedCToD + 1;
                ResultPoint candidateFromA = new ResultPoint((orientedA.x - orientedB.x) / stepsFromA + orientedD.x, (orientedA.y - orientedB.y) / stepsFromA + orientedD.y);
                ResultPoint correctedD = candidateFromC;
                // A candidate is kept only if isValid accepts it. If neither passes, correctedD is
                // null and the decode ends with NotFoundException.
                if (!binaryBitmap.isValid(correctedD)) {
                    correctedD = binaryBitmap.isValid(candidateFromA) ? candidateFromA : null;
                } else if (binaryBitmap.isValid(candidateFromA)) {
                    correctedD = binaryBitmap.distance(shiftedA, correctedD) + binaryBitmap.distance(shiftedOrientedC, correctedD) <= binaryBitmap.distance(shiftedA, candidateFromA) + binaryBitmap.distance(shiftedOrientedC, candidateFromA) ? candidateFromA : correctedD;
                }
                corners[3] = correctedD;
                if (correctedD == null) {
                    throw NotFoundException.INSTANCE;
                }
                ResultPoint finalA = corners[0];
                ResultPoint finalB = corners[1];
                ResultPoint finalC = corners[2];
                // Module counts along the two sides meeting at the corrected D. Each is rounded up
                // to even, as Data Matrix sides have an even module count, so a raw 17 becomes 18.
                int aToCorrected = binaryBitmap.distance(finalA, correctedD) + 1;
                ResultPoint shiftedFinalA = BinaryBitmap.extrapolate(finalA, finalB, (binaryBitmap.distance(finalC, correctedD) + 1) * 4);
                ResultPoint shiftedFinalC = BinaryBitmap.extrapolate(finalC, finalB, aToCorrected * 4);
                int dimensionTop = binaryBitmap.distance(shiftedFinalA, correctedD) + 1;
                int dimensionRight = binaryBitmap.distance(shiftedFinalC, correctedD) + 1;
                if ((dimensionTop & 1) == 1) {
                    dimensionTop++;
                }
                if ((dimensionRight & 1) == 1) {
                    dimensionRight++;
                }
                ResultPoint[] expanded = new ResultPoint[4];
                // The four corners are passed to moveToward with their centroid; a square at
                // (0,0), (40,0), (40,40), (0,40) has centroid (20,20).
                float centerX = (finalA.x + finalB.x + finalC.x + correctedD.x) / 4.0f;
                float centerY = (finalA.y + finalB.y + finalC.y + correctedD.y) / 4.0f;
                ResultPoint movedA = BinaryBitmap.moveToward(finalA, centerX, centerY);
                ResultPoint movedB = BinaryBitmap.moveToward(finalB, centerX, centerY);
                ResultPoint movedC = BinaryBitmap.moveToward(finalC, centerX, centerY);
                ResultPoint movedD = BinaryBitmap.moveToward(correctedD, centerX, centerY);
                // Each moved corner is first extrapolated against its partner on the A–B or C–D
                // side using stepRight, then against a corner of the other pair using dimensionTop
                // * 4, the same value as stepTop.
                int stepRight = dimensionRight * 4;
                expanded[0] = BinaryBitmap.extrapolate(BinaryBitmap.extrapolate(movedA, movedB, stepRight), movedD, dimensionTop * 4);
                expanded[1] = BinaryBitmap.extrapolate(BinaryBitmap.extrapolate(movedB, movedA, stepRight), movedC, dimensionTop * 4);
                int stepTop = dimensionTop * 4;
                expanded[2] = BinaryBitmap.extrapolate(BinaryBitmap.extrapolate(movedC, movedD, stepRight), movedB, stepTop);
                expanded[3] = BinaryBitmap.extrapolate(BinaryBitmap.extrapolate(movedD, movedC, stepRight), movedA, stepTop);
                ResultPoint expandedA = expanded[0];
                ResultPoint expandedB = expanded[1];
                ResultPoint expandedC = expanded[2];
                ResultPoint expandedD = expanded[3];
                // Grid size is measured again on the expanded corners and forced even. For
                // example, distances 21 and 15 give 22 and 16.
                int dimensionWidth = binaryBitmap.distance(expandedA, expandedD) + 1;
                int dimensionHeight = binaryBitmap.distance(expandedC, expandedD) + 1;
                if ((dimensionWidth & 1) == 1) {
                    dimensionWidth++;
                }
                int gridHeight = (dimensionHeight & 1) == 1 ? dimensionHeight + 1 : dimensionHeight;
                // Nearly square symbols are sampled as squares
                if (dimensionWidth * 4 < gridHeight * 7 && gridHeight * 4 < dimensionWidth * 7) {
                    // This branch runs when the sides lie within a 7:4 ratio. For example, 22 and
                    // 16 pass (88 < 112 and 64 < 154) and both become 22, while 28 and 16 stay
                    // unchanged because 112 < 112 fails.
                    dimensionWidth = Math.max(dimensionWidth, gridHeight);
                    gridHeight = dimensionWidth;
                }
                BitMatrix sourceMatrix = (BitMatrix) binaryBitmap.image;
                // Cell centres at half-module offsets, (0.5,0.5), (right,0.5), (right,bottomEdge)
                // and (0.5,bottomEdge), are paired with expanded A, D, C and B in turn. A 22-wide
                // grid gives right = 21.5.
                float right = dimensionWidth - 0.5f;
                float bottomEdge = gridHeight - 0.5f;
                PerspectiveTransform transform = PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, right, 0.5f, right, bottomEdge, 0.5f, bottomEdge, expandedA.x, expandedA.y, expandedD.x, expandedD.y, expandedC.x, expandedC.y, expandedB.x, expandedB.y);
                decoderResult = this.decoder.decode(AlertDialogComposable.sampleGrid(sourceMatrix, dimensionWidth, gridHeight, transform));
                // The reported points are the expanded corners in A, B, C, D order, not the
                // detected ones.
                points = new ResultPoint[]{expandedA, expandedB, expandedC, expandedD};
            }
            // Metadata is added only for non-null decoder fields, so a missing segment list or EC
            // level leaves that key absent.
            Result result = new Result(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.DATA_MATRIX);
            List<byte[]> list = decoderResult.byteSegments;
            if (list != null) {
                result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, list);
            }
            String str = decoderResult.ecLevel;
            if (str != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, NotFoundException included, is rethrown with its own type.
            // sneakyThrow always throws, so this throw statement is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The reader keeps nothing per decode besides the decoder it builds once, so reset has nothing
     * to clear.
     */
    @Override
    public final void reset() {
    }

    /**
     * Same as passing null hints, so this overload always takes the corner path.
     */
    @Override
    public final Result decode(BinaryBitmap image) {
        return decode(image, null);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
