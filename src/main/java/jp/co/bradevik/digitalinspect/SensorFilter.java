/*
 * Keeps the last ten readings in a ring buffer and returns their per-axis mean.
 */
package jp.co.bradevik.digitalinspect;

/**
 * 姿勢センサー値 {azimuth, pitch, roll}（ラジアン）の移動平均フィルタ。
 * 画面に出すのは pitch（-π/2..π/2 で折り返さない）だけなので、角度の折り返しは考慮しない単純平均です。
 */
public class SensorFilter {

    // 平均をとるサンプル数
    private static final int SAMPLE_NUM = 10;

    private final float[][] samples = new float[SAMPLE_NUM][3];
    private int index = 0;  // 次に書き込む位置
    private int count = 0;  // 保持しているサンプル数

    public void addSample(float[] values) {
        // 呼び出し側は同じ配列を使い回すので、値をコピーして保持する
        System.arraycopy(values, 0, samples[index], 0, 3);
        // After the tenth sample, index wraps to 0, so the eleventh overwrites the oldest.
        index = (index + 1) % SAMPLE_NUM;
        if (count < SAMPLE_NUM) count++;
    }

    public boolean isSampleEnable() {
        return count >= SAMPLE_NUM;
    }

    /**
     * Divides by SAMPLE_NUM over every slot. Until isSampleEnable is true, unfilled zero slots
     * pull the mean toward 0: three samples of 1.0 give 0.3.
     */
    public float[] getParam() {
        final float[] param = new float[3];
        for (float[] sample : samples) {
            for (int i = 0; i < 3; i++) {
                param[i] += sample[i];
            }
        }
        for (int i = 0; i < 3; i++) {
            param[i] /= SAMPLE_NUM;
        }
        return param;
    }
}
