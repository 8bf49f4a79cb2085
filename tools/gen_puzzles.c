/* Writes the puzzle tables src/main/assets/{easy,medium,hard,expert}_q_10k.dat.
 * Each board: a random solved 9x9 grid with cells dug out while the solution stays unique,
 * packed as BoardCodec does (4-bit value-1 per cell row by row, then one bit per cell set when
 * the cell is shown; bits lowest first) and XOR-masked with PuzzleGenerator's keystream.
 * Build and run from the project root: cc -O2 -o /tmp/gen tools/gen_puzzles.c && /tmp/gen src/main/assets
 */
#include <stdio.h>
#include <stdint.h>
#include <string.h>

#ifndef COUNT
#define COUNT 10000
#endif
static uint64_t rng = 0x9E3779B97F4A7C15ULL;
static uint32_t rnd(uint32_t n) {
    rng ^= rng << 13; rng ^= rng >> 7; rng ^= rng << 17;
    return (uint32_t)((rng >> 11) % n);
}
static int row_of[81], col_of[81], box_of[81];

/* Counts solutions of g (0 = empty) up to limit; the first one found goes to out if given. */
static int solve(int *g, int limit, int *out) {
    uint16_t rows[9] = {0}, cols[9] = {0}, boxes[9] = {0};
    for (int i = 0; i < 81; i++) if (g[i]) {
        uint16_t b = 1 << g[i];
        rows[row_of[i]] |= b; cols[col_of[i]] |= b; boxes[box_of[i]] |= b;
    }
    int best = -1, bestCount = 10; uint16_t bestFree = 0;
    for (int i = 0; i < 81; i++) if (!g[i]) {
        uint16_t free = ~(rows[row_of[i]] | cols[col_of[i]] | boxes[box_of[i]]) & 0x3FE;
        int c = __builtin_popcount(free);
        if (c < bestCount) { best = i; bestCount = c; bestFree = free; if (c <= 1) break; }
    }
    if (best < 0) { if (out) memcpy(out, g, sizeof(int) * 81); return 1; }
    int found = 0;
    for (int d = 1; d <= 9 && found < limit; d++) if (bestFree & (1 << d)) {
        g[best] = d;
        found += solve(g, limit - found, found ? NULL : out);
        g[best] = 0;
    }
    return found;
}

static int fill(int *g) {   /* random solved grid by randomised backtracking */
    int i = 0;
    while (i < 81 && g[i]) i++;
    if (i == 81) return 1;
    int digits[9];
    for (int d = 0; d < 9; d++) digits[d] = d + 1;
    for (int d = 8; d > 0; d--) { int j = rnd(d + 1), t = digits[d]; digits[d] = digits[j]; digits[j] = t; }
    for (int k = 0; k < 9; k++) {
        int ok = 1;
        for (int j = 0; j < 81 && ok; j++)
            if (g[j] == digits[k] && (row_of[j] == row_of[i] || col_of[j] == col_of[i] || box_of[j] == box_of[i])) ok = 0;
        if (!ok) continue;
        g[i] = digits[k];
        if (fill(g)) return 1;
        g[i] = 0;
    }
    return 0;
}

/* Digs a puzzle from a fresh grid; returns the shown count, or -1 when it stays above maxShown. */
static int make(int *solution, int *shown, int minShown, int maxShown) {
    memset(solution, 0, sizeof(int) * 81);
    fill(solution);
    int g[81], order[81], count = 81;
    memcpy(g, solution, sizeof g);
    for (int i = 0; i < 81; i++) order[i] = i;
    for (int i = 80; i > 0; i--) { int j = rnd(i + 1), t = order[i]; order[i] = order[j]; order[j] = t; }
    int target = minShown + rnd(maxShown - minShown + 1);
    for (int k = 0; k < 81 && count > target; k++) {
        int c = order[k], v = g[c];
        g[c] = 0;
        if (solve(g, 2, NULL) == 1) count--; else g[c] = v;
    }
    if (count > maxShown) return -1;
    for (int i = 0; i < 81; i++) shown[i] = g[i] != 0;
    return count;
}

int main(int argc, char **argv) {
    const char *names[4] = {"easy", "medium", "hard", "expert"};
    const int minShown[4] = {40, 32, 28, 17}, maxShown[4] = {45, 36, 31, 27};
    unsigned char key[17];
    key[0] = 5;
    for (int i = 1; i < 17; i++) key[i] = (unsigned char)(key[i - 1] * 31 + 11);
    for (int i = 0; i < 81; i++) { row_of[i] = i / 9; col_of[i] = i % 9; box_of[i] = (i / 27) * 3 + (i % 9) / 3; }
    for (int d = 0; d < 4; d++) {
        char path[512];
        snprintf(path, sizeof path, "%s/%s_q_10k.dat", argc > 1 ? argv[1] : ".", names[d]);
        FILE *f = fopen(path, "wb");
        if (!f) { perror(path); return 1; }
        long total = 0;
        for (int n = 0; n < COUNT; n++) {
            int solution[81], shown[81], count;
            while ((count = make(solution, shown, minShown[d], maxShown[d])) < 0) {}
            total += count;
            unsigned char bytes[51] = {0};
            for (int i = 0; i < 81; i++) {
                for (int b = 0; b < 4; b++) if (((solution[i] - 1) >> b) & 1) bytes[(i * 4 + b) / 8] |= 1 << ((i * 4 + b) % 8);
                if (shown[i]) bytes[(324 + i) / 8] |= 1 << ((324 + i) % 8);
            }
            for (int i = 0; i < 51; i++) bytes[i] ^= key[i % 17];
            fwrite(bytes, 1, 51, f);
        }
        fclose(f);
        printf("%s: %d boards, %.1f shown on average\n", path, COUNT, (double) total / COUNT);
    }
    return 0;
}
