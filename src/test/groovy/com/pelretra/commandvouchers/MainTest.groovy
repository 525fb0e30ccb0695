package com.pelretra.commandvouchers

import org.bukkit.Bukkit
import org.junit.Test

class MainTest {

    static String run(String input, String... args) {
        def out = new ByteArrayOutputStream()
        System.in = new ByteArrayInputStream(input.bytes)
        System.out = new PrintStream(out)
        Bukkit.main(args)
        out
    }

    @Test
    void helpShowsVersionAndAuthors() {
        assert run('/createvoucher\n').contains('1.0\n[Steve] \u00a7aBy: \u00a72[Pelretra]')
    }

    @Test
    void createGivesVoucherUnlessBlacklistedOrNotPermitted() {
        assert run('/createvoucher stop\n/createvoucher say\n') =~ /(?s)!\nSteve holds 1 AIR.*CommandVoucher:say]/
        assert run('>createvoucher\n/createvoucher say\n', 'x').contains('\u00a7c.\nSteve holds 1 AIR')
    }

    @Test
    void useOpensMenuOnlyWithVoucher() {
        assert run('use\n/createvoucher say\nuse\n') =~ /^[^?]*null\n(?s).*\[11:1 WOOL:13 \u00a7aYes \[\u00a77Uses it up, .*15:1 WOOL:14/
    }

    @Test
    void yesUsesVoucherAndRunsCommandNoKeepsIt() {
        assert run('/createvoucher say <Player> <UUID>\nuse\n15\nuse\n11\n') =~ /\?.*\nSteve holds 1 PAPER.*null\n(?s).*: \/say Steve [0-9a-f-]{36}\nSteve holds 1 AIR/
    }
}
